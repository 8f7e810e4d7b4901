package bean;

import java.util.Objects;

/**
 * The header of a section of scan results (one day): its files can be chosen one by one or all at
 * once. checkState is 0 when none is chosen, 1 when some are and 2 when all are.
 */
public class DateHeader implements Comparable<DateHeader> {
    /** The section's key: the day it shows. */
    public String path;
    public int type;
    public boolean expanded;
    public int count;
    public int checkState;
    public int checkedCount;
    public int uncheckedCount;

    public DateHeader(String path, int type, boolean expanded, int count) {
        this.path = path;
        this.type = type;
        this.expanded = expanded;
        this.count = count;
        this.uncheckedCount = count;
    }

    /** One more of its files is chosen. */
    public void markChecked() {
        checkedCount++;
        uncheckedCount = Math.max(0, uncheckedCount - 1);
        refresh();
    }

    /** One of its files is no longer chosen. */
    public void markUnchecked() {
        checkedCount = Math.max(0, checkedCount - 1);
        uncheckedCount++;
        refresh();
    }

    public void refresh() {
        checkState = checkedCount == 0 ? 0 : uncheckedCount == 0 ? 2 : 1;
    }

    @Override
    public int compareTo(DateHeader other) {
        int byPath = String.valueOf(path).compareTo(String.valueOf(other.path));
        return byPath != 0 ? byPath : Integer.compare(type, other.type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateHeader && compareTo((DateHeader) o) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, type);
    }
}
