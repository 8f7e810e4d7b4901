package com.android.datarecover.file.recover;

import java.io.OutputStream;

public class JniFileRestoredThread extends AbstractFileRestoredRunnable {

    /**
     * Size comes from node size and feeds the free-space and same-size checks.
     */
    @Override
    public long getCorrectSize() {
        return getFileNode().size;
    }

    @Override
    public boolean writeData(OutputStream dest) {
        return true;
    }
}
