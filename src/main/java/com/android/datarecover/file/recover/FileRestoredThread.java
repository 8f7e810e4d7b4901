/*
 * Copies the source file in chunks sized by getBufferSize, checking pausePoint before each chunk
 * and reporting progress in percent steps. getCorrectSize and getFromFile both read localUri
 * fresh.
 */
package com.android.datarecover.file.recover;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

/**
 * Copies the readable file at path localUri into the cache entry.
 */
public class FileRestoredThread extends AbstractFileRestoredRunnable {

    @Override
    public boolean writeData(OutputStream dest) {
        FileInputStream src = null;
        try {
            int buffer_size = getBufferSize(getCorrectSize());
            int count = 0;
            // Chunks per percent: 1,000,000,000 bytes with a 1,003,520-byte buffer gives 996/100 =
            // 9, so progress goes out on every ninth chunk as count/9.
            int max = (int)(getCorrectSize()/buffer_size/100);//算100份
            if(max<=0){
                max = 1;
            }
            byte[] buffer = new byte[buffer_size];//设置buffer长度
            src = new FileInputStream(getFromFile());
            int len = 0;
            while ((len = src.read(buffer)) > 0) {
                if (pausePoint()) return false;

                dest.write(buffer, 0, len);
                // Only values below MAX_PROGRESS are sent here; run sends the final 100. A true
                // return from onChange means the task was stopped.
                if((count/max) < MAX_PROGRESS&&(count%max== 0) &&onChange(count/max)){
                    return false;
                }
                count++;
            }

            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            //关闭资源
            CloseUtils.closeIO(src);
        }

        return false;
    }

    @Override
    public long getCorrectSize() {
        return getFromFile().length();
    }

    /**
     * Throws when localUri is not a readable regular file, and run reports that through onError.
     */
    public File getFromFile() {
        File file = new File(getFileNode().localUri);
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            throw new RuntimeException();
        }
        return file;
    }
}
