package filescan;

import java.io.File;
import java.util.Comparator;

public final class ModifiedTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        // The arguments are swapped, so newer files sort first.
        return Long.compare(((File) obj2).lastModified(), file.lastModified());
    }
}
