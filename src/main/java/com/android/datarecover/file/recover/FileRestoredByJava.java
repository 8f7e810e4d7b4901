/*
 * Manages restore tasks for one screen. Each file gets a task from FileRestoredTaskFactory, wired
 * to a shared DiskLruCache and to an OnChangeWrapper that drops the task from mListTask once it
 * cancels, errors or finishes. Single files go to ThreadPoolManager.execute; lists run one after
 * another on a lazily made, shared single-thread executor. Pause, resume and stop are fanned out
 * to every task still in the list.
 */
package com.android.datarecover.file.recover;

import com.android.model.JFileNode;

import cache.DiskLruCache;

import datarecovery.util.StorageUtils;
import datarecovery.util.ThreadPoolManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileRestoredByJava implements IFileRestored {

    private ExecutorService mExecutorService;
    private List<AbstractFileRestoredRunnable> mListTask;
    private boolean mStop;
    private OnChangeListener mOnChangeListener;
    private DiskLruCache mDiskLruCache;
    private String mRootState;

    public FileRestoredByJava(final String rootState) {


        // Double-checked creation of the shared executor, so every instance uses the same single
        // thread.
        if(ThreadPoolManager.executorService == null){
            synchronized (ThreadPoolManager.class){
                if(ThreadPoolManager.executorService == null){
                    ThreadPoolManager.executorService = Executors.newSingleThreadExecutor();
                }
            }
        }
        mExecutorService = ThreadPoolManager.executorService;

        // Copied on write, since the worker thread adds and removes tasks while the screen
        // pauses, resumes or stops them.
        mListTask = new CopyOnWriteArrayList<>();
        this.mStop = false;
        try {
            mRootState = rootState;
            // The cache lives in the same recovery folder that tasks name their files against.
            mDiskLruCache = DiskLruCache.open(new File(StorageUtils.getDcimRecoveryPath()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void pauseRestored() {
        for (AbstractFileRestoredRunnable task : mListTask) {
            if (task != null) {
                task.pause();
            }
        }
    }

    @Override
    public void resumeRestored() {
        for (AbstractFileRestoredRunnable task : mListTask) {
            if (task != null) {
                task.resume();
            }
        }
    }

    @Override
    public void startRestored(JFileNode fileNode, OnChangeListener onChangeListener) {
        // The task keeps the wrapper given to it here; the field only holds the latest one.
        this.mOnChangeListener = new OnChangeWrapper(onChangeListener);
        AbstractFileRestoredRunnable task = FileRestoredTaskFactory.createFileRestoredTask(mRootState);
        task.setData(fileNode, mOnChangeListener, mDiskLruCache);
        fileNode.restoredRunnable = task;
        mListTask.add(task);
        ThreadPoolManager.execute(task);
    }

    @Override
    public void startRestored(final List<JFileNode> list, final OnChangeListener onChangeListener) {
        // Cleared so a new batch runs after an earlier stopRestored.
        this.mStop = false;
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Files run inline, one at a time, on the executor thread. mStop is checked only
                // between files, while stop on each task ends the current one.
                for(final JFileNode fileNode : list){
                    if(mStop) break;
                    {
                        FileRestoredByJava.this.mOnChangeListener = new OnChangeWrapper(onChangeListener);
                        AbstractFileRestoredRunnable task = FileRestoredTaskFactory.createFileRestoredTask(mRootState);
                        task.setData(fileNode, mOnChangeListener, mDiskLruCache);
                        fileNode.restoredRunnable = task;
                        mListTask.add(task);
                        // run here blocks until this file is done, which is what keeps the batch
                        // sequential.
                        task.run();
                    }
                }
            }
        });
    }


    @Override
    public void stopRestored() {
        try{
            // The tasks are stopped before the cache closes, so a cache that failed to open or
            // to close stops them too.
            this.mStop = true;
            for (AbstractFileRestoredRunnable task : mListTask) {
                task.stop();
            }
            mDiskLruCache.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 停止指定的恢复任务
     *
     * @param task
     */
    @Override
    public void stopTask(AbstractFileRestoredRunnable task) {
        // Stops just this task; its wrapper removes it from the list once pausePoint sends
        // onCancel.
        task.stop();
    }

    /**
     * Keeps mListTask to running tasks by removing the node's runnable on cancel, on error or on
     * progress equal to max, before forwarding to the caller's listener.
     */
    public class OnChangeWrapper implements OnChangeListener {

        private OnChangeListener mListener;

        public OnChangeWrapper(OnChangeListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onCancel(JFileNode fileNode) {
            mListTask.remove(fileNode.restoredRunnable);
            this.mListener.onCancel(fileNode);
        }

        @Override
        public void onChange(JFileNode fileNode, int progress, int max) {
            if (progress == max) {
                mListTask.remove(fileNode.restoredRunnable);
            }
            this.mListener.onChange(fileNode, progress, max);
        }

        @Override
        public void onError(JFileNode fileNode, int errorCode) {
            mListTask.remove(fileNode.restoredRunnable);
            this.mListener.onError(fileNode, errorCode);
        }

    }

    /**恢复文件监听*/
    public interface OnChangeListener {

        void onCancel(JFileNode fileNode);

        void onChange(JFileNode fileNode, int progress, int max);

        void onError(JFileNode fileNode, int errorCode);
    }
}
