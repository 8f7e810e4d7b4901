/*
 * Decides whether a value counts as empty across nulls, strings, arrays, collections, maps and
 * Android's sparse containers, testing each kind in turn and returning true at the first empty
 * match.
 */
package datarecovery.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Utility for determining emptyness of a varity of different types.
 */
public final class EmptyChecker {
    public static boolean isEmpty2(Object object) {
        if (object == null) {
            return true;
        }
        if ((object instanceof String) && object.toString().length() == 0) {
            return true;
        }
        // Array.getLength also works on primitive arrays, so an int[0] counts as empty just like
        // an Object[0].
        if (object.getClass().isArray() && Array.getLength(object) == 0) {
            return true;
        }
        if ((object instanceof Collection) && ((Collection) object).isEmpty()) {
            return true;
        }
        if ((object instanceof Map) && ((Map) object).isEmpty()) {
            return true;
        }
        if ((object instanceof SparseArray) && ((SparseArray) object).size() == 0) {
            return true;
        }
        if ((object instanceof SparseBooleanArray) && ((SparseBooleanArray) object).size() == 0) {
            return true;
        }
        if ((object instanceof SparseIntArray) && ((SparseIntArray) object).size() == 0) {
            return true;
        }
        // This last test is inverted: anything that is not an empty SparseLongArray falls out here
        // as non-empty, so a non-empty string or a plain Integer returns false.
        if (!(object instanceof SparseLongArray) || ((SparseLongArray) object).size() != 0) {
            return false;
        }
        return true;
    }
}
