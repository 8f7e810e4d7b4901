package containers;

/** Stand-in for the containers' array helpers (ContainerHelpers, hidden in Android and androidx). */
public class ArrayUtils {
    /** The capacity to allocate for at least need ints. */
    public static int idealIntArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            if (need * 4 <= (1 << i) - 12) {
                return ((1 << i) - 12) / 4;
            }
        }
        return need;
    }

    /** The index of the key in the first size entries, or ~insertionPoint when it is absent. */
    public static int binarySearch(int[] array, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < key) {
                low = mid + 1;
            } else if (array[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
