package com.android.datarecover.file.recover;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams quietly. */
public final class CloseUtils {
    public static void closeIO(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing more to do with a stream that will not close
            }
        }
    }
}
