/*
 * Feeds a media player from a recovered node's bytes, read through the native ReadFile2Mem call,
 * with the size taken from the node; reads lock the node.
 */
package com.android.datarecover.file.recover;

import android.media.MediaDataSource;

import com.android.model.JFileNode;
import com.easeus.mobisaver.DataRecoveryCaller;

public class DiskMediaDataSource extends MediaDataSource {

    private JFileNode mFileNode;

    public DiskMediaDataSource(JFileNode fileNode) {
        mFileNode = fileNode;
    }

    @Override
    public void close(){

    }

     @Override
    public synchronized long getSize() {
        synchronized (mFileNode) {
            return mFileNode.size;
        }
    }

    /**
     * Clamps to the bytes left: with size 1000, pos 900 and a request of 256, it returns 100. At
     * or past the end, or on a failed read, it returns -1.
     */
    @Override
    public synchronized int readAt(long pos, byte[] buffer, int offset, int size) {
        synchronized (mFileNode) {
            if (pos >= mFileNode.size) {
                return -1;
            }

            long num = mFileNode.size - pos;
            if (size > num) {
                size = (int)num;
            }

            if (DataRecoveryCaller.ReadFile2Mem(mFileNode, buffer, (int) pos, size) < 0) {
                return -1;
            }
        }

        return size;
    }
}
