package app.sparse;

import containers.ArrayUtils;

/** Map from integer to reference */
public final class IntObjectMap<E> implements Cloneable {

    /**
     * Marker for a removed entry, compared by identity. get treats it as absent, and insert reuses
     * its slot without shifting.
     */
    public static final Object DELETED = new Object();

    /**
     * keys[0..size) stay sorted ascending with no duplicates, and the binary searches in get and
     * insert depend on this. Slots at size and beyond are spare capacity.
     */
    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap() {
        int initialCapacity = ArrayUtils.idealIntArraySize(10);
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where the key is greater than all existing keys in the array.
     */
    public final void put(int key, E value) {
        // Fast path: an empty map, or a key above the last one, is appended without a search.
        // Equal or lower keys go through insert so order holds and an equal key overwrites.
        int index = size;
        if (index == 0 || key > keys[index - 1]) {
            if (index >= keys.length) {
                int newCapacity = ArrayUtils.idealIntArraySize(index + 1);

                int[] nkeys = new int[newCapacity];
                Object[] nvalues = new Object[newCapacity];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }
            keys[index] = key;
            values[index] = value;
            size = index + 1;
        } else {
            insert(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override public final IntObjectMap<E> clone() {
        final IntObjectMap<E> clone;
        try {
            clone = (IntObjectMap<E>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // The arrays are copied so puts on the clone never write into this map's arrays. The
        // values themselves are shared.
        clone.keys = keys.clone();
        clone.values = this.values.clone();
        return clone;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>valueIfKeyNotFound</code> if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public final E get(int key, E valueIfKeyNotFound) {
        int i = ArrayUtils.binarySearch(keys, size, key);
        if (i < 0 || values[i] == DELETED)
            return valueIfKeyNotFound;
        else
            return (E) values[i];
    }

    /** Returns the key at the given index. */
    public final int keyAt(int index) {
        return keys[index];
    }

    /** Puts a key/value pair at its sorted position, growing the arrays when needed. */
    public final void insert(int key, E value) {
        int index = ArrayUtils.binarySearch(keys, size, key);

        if (index >= 0) {
            values[index] = value;
        } else {
            // ~index is the insertion point; a search result of -3 means the key belongs at index
            // 2.
            index = ~index;

            // Overwriting a deleted slot at the insertion point keeps the order, since the new key
            // falls between its neighbours.
            if (index < size && values[index] == DELETED) {
                keys[index] = key;
                values[index] = value;
                return;
            }

            if (size >= keys.length) {
                int n = ArrayUtils.idealIntArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one. System.arraycopy handles overlapping ranges within the
            // same array.
            if (size - index != 0) {
                System.arraycopy(keys, index, keys, index + 1, size - index);
                System.arraycopy(values, index, values, index + 1, size - index);
            }

            keys[index] = key;
            values[index] = value;
            size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this map currently stores.
     */
    public final int size() {
        return size;
    }

    /**
     * Returns the value for the object at the specified index.
     */
    @SuppressWarnings("unchecked")
    public final E valueAt(int index) {
        return (E) values[index];
    }

    /**
     * Returns a string representation of this object.
     */
    @Override public final String toString() {
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A map that holds itself prints a placeholder instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
