/*
 * Orders files newest first by comparing the second file's modification time against the first's.
 */
package filescan;

import java.io.File;
import java.util.Comparator;

public final class ModifiedTimeComparator implements Comparator<File> {
    @Override
    public final int compare(File file, File other) {
        return Long.compare(other.lastModified(), file.lastModified());
    }
}
