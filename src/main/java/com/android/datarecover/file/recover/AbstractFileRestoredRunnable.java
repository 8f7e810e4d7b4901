/*
 * Restores one recovered file into a disk cache entry in the recovery folder, as a Runnable run on
 * a worker thread. run builds the target name, checks free space and picks a free numbered name.
 * It then has the subclass fill the cache editor through writeData, and commits or aborts the
 * entry. Subclasses supply the bytes and their size. Progress and pause checks go through onChange
 * and pausePoint, which block on this object's monitor while paused; pause, resume and stop come
 * from other threads and wake the worker with notify. setData must be called before run.
 */
package com.android.datarecover.file.recover;

import android.os.Environment;
import android.os.StatFs;

import com.android.model.JFileNode;

import cache.DiskLruCache;

import datarecovery.util.EmptyChecker;
import datarecovery.util.StorageUtils;

import java.io.File;
import java.io.OutputStream;

public abstract class AbstractFileRestoredRunnable implements Runnable {

    /**
     * Written by pause, resume and stop on other threads and read by the worker in pausePoint,
     * hence volatile.
     */
    private volatile boolean mPause = false;
    private volatile boolean mStop = false;
    private JFileNode mFileNode;
    private FileRestoredByJava.OnChangeListener mOnChangeListener;
    public static final int MAX_PROGRESS = 100;
    private DiskLruCache mDiskLruCache;

    /**
     * Rounds size/1000 up to a multiple of 4096, clamped to 40 KiB..5 MiB. For example,
     * 1,000,000,000 bytes gives 4095+1,000,000=1,004,095, floored to 1,003,520, while 10,000,000
     * gives 12,288, which is raised to 40,960.
     */
    public int getBufferSize(long total_size){
        //找到一个合适的块
        total_size = 4095 + total_size/1000;
        total_size = total_size & ~(4095);
        if(total_size>1024*5*1024){
            total_size = 1024*5*1024;
        }
        if(total_size< 40*1024){
            total_size= 40*1024;
        }
        return (int)total_size;
    }

    /**
     * Returns null when an existing file already has the wanted length, so nothing is rewritten.
     * Otherwise it numbers the name before the extension, replacing an earlier (n), e.g. a.jpg,
     * then a(1).jpg, then a(2).jpg.
     */
    public static File getCorretFile(long need_write_size,File file){

        int count = 0;
        while (file.exists()){
            if(need_write_size == file.length()){//如果存在文件，比较大小，相等就确认文件存在，不覆盖
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer(file.getAbsolutePath());
            int begin = stringBuffer.lastIndexOf(".");//找到后缀
            if(stringBuffer.charAt(begin -1) == ')'){//如果文件存在,test(1)
               begin = stringBuffer.lastIndexOf("(");
               stringBuffer.delete(begin,stringBuffer.lastIndexOf("."));
               begin = stringBuffer.lastIndexOf(".");
            }
            file = new File(stringBuffer
                    .insert(begin, "("+(++count)+")").toString());
        }
        return file;
    }

    public abstract boolean writeData(OutputStream dest);
    public abstract long getCorrectSize();
    @Override
    public void run() {
        OutputStream dest = null;
        try {

            if (pausePoint()) {
                CloseUtils.closeIO(dest);
                return;
            }

            String name = null;
            // Extension is appended unless name already ends with ".extension", ignoring case.
            if (EmptyChecker.isEmpty2(mFileNode.extension)) {
                name = mFileNode.name;
            } else {
                name = mFileNode.name + "." + mFileNode.extension;
                int index = mFileNode.name.lastIndexOf(".");
                if (index >= 0 && index + 1 < mFileNode.name.length()) {
                    String end = mFileNode.name.substring(index + 1);
                    if (end.equalsIgnoreCase(mFileNode.extension)) {
                        name = mFileNode.name;
                    }
                } else if(mFileNode.name.equalsIgnoreCase(name)){

                }
            }


            File file = new File(StorageUtils.getDcimRecoveryPath(), name);

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            //如果剩余空间大小小于要写入的长度
            if(getCorrectSize() >= new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath()).getAvailableBytes()){
                throw new RuntimeException();
            }
            File correctFile = getCorretFile(getCorrectSize(),file);
            // A same-size file already present counts as restored: hasCorrectFile reports full
            // progress and the run ends.
            if(hasCorrectFile(file,correctFile)){
                CloseUtils.closeIO(dest);
                return;
            }
            mFileNode.checksum = correctFile.getAbsolutePath();
            // The cache entry is keyed by the chosen file name.
            DiskLruCache.Editor edit = mDiskLruCache.edit(correctFile.getName());
            OutputStream outputStream = null;
            if (edit != null){
                outputStream = edit.newOutputStream();
            }
            dest = outputStream;
            // Commits only when writeData succeeded and the final 100 progress call was not
            // stopped. onChange returns true after a stop, so a cancelled task aborts its entry.
            if (writeData(dest) && !onChange(MAX_PROGRESS)) {
                edit.commit();//保存
            } else {
                edit.abort();
            }
            mDiskLruCache.flush();
            CloseUtils.closeIO(dest);
        }catch (Exception e){//创建文件失败，文件丢失之类
            try
            {
                e.printStackTrace();
                // The exception's hash code is passed as the error code; a failing listener is
                // only logged.
                onError(e.hashCode());
            }catch (Exception reportError){
                reportError.printStackTrace();
            }
            finally {
                CloseUtils.closeIO(dest);
            }
        }
        catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    private boolean hasCorrectFile(File file,File correct){
        if (correct == null){
            mFileNode.checksum = file.getAbsolutePath();
            onChange(100);
            return true;
        }
        return false;
    }

    public JFileNode getFileNode() {
        return mFileNode;
    }

    /**
     * Blocks while paused. Returns true after a stop or an interrupt, telling callers to quit;
     * otherwise it reports progress out of MAX_PROGRESS.
     */
    public synchronized boolean onChange(int progress) {
        if (pausePoint()) return true;
        mOnChangeListener.onChange(mFileNode, progress, MAX_PROGRESS);
        return false;
    }

    public synchronized void onError(int errorCode) {
        if (pausePoint()) return;
        mOnChangeListener.onError(mFileNode, errorCode);
    }

    public synchronized void pause() {
        this.mPause = true;
    }

    /**
     * Waits on this monitor until resume or stop notifies. A stop sends onCancel and returns true;
     * an interrupt returns true without it.
     */
    public synchronized boolean pausePoint() {
        while (mPause) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return true;
            }
        }

        if (mStop) {
            mOnChangeListener.onCancel(mFileNode);
            return true;
        }

        return false;
    }

    public synchronized void resume() {
        this.mPause = false;
        this.notify();
    }

    public void setData(JFileNode fileNode, FileRestoredByJava.OnChangeListener onChangeListener, DiskLruCache diskLruCache) {
        this.mFileNode = fileNode;
        this.mOnChangeListener = onChangeListener;
        this.mDiskLruCache = diskLruCache;
    }

    /**
     * Clears pause as well, so a worker waiting in pausePoint wakes and sees the stop.
     */
    public synchronized void stop() {
        this.mStop = true;
        this.mPause = false;

        this.notify();
    }
}
