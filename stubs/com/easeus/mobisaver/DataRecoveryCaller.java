package com.easeus.mobisaver;

import com.android.model.JFileNode;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for the native recovery engine's caller class: no native library is loaded. ReadFile2Mem
 * reads the node's bytes at the offset from the file itself; below 0 is a failure.
 */
public class DataRecoveryCaller {
    public static int ReadFile2Mem(JFileNode node, byte[] buffer, int offset, int size) {
        try (RandomAccessFile file = new RandomAccessFile(node.localUri, "r")) {
            file.seek(offset);
            return file.read(buffer, 0, size);
        } catch (IOException e) {
            return -1;
        }
    }
}
