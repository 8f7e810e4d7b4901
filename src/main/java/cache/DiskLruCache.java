package cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where restores write their files: each entry is a file of the folder named by its key, written
 * to a temporary file first so that a half-written entry never shows under its name.
 */
public final class DiskLruCache {
    final File directory;
    boolean closed;

    DiskLruCache(File directory) {
        this.directory = directory;
    }

    public static DiskLruCache open(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskLruCache(directory);
    }

    /** An editor for the entry, or null once the cache is closed. */
    public Editor edit(String key) {
        return closed ? null : new Editor(key);
    }

    public void flush() {
    }

    public void close() {
        closed = true;
    }

    public final class Editor {
        final File target;
        final File temp;

        Editor(String key) {
            target = new File(directory, key);
            temp = new File(directory, key + ".tmp");
        }

        public OutputStream newOutputStream() throws IOException {
            return new FileOutputStream(temp);
        }

        public void commit() throws IOException {
            if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        }

        public void abort() {
            temp.delete();
        }
    }
}
