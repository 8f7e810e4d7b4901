package a7;

/** Stand-in for a task completion source (TaskCompletionSource under its shrunk name). */
public class j<T> {
    private boolean complete;
    private T result;

    /** Sets the result once; later calls return false. */
    public synchronized boolean d(T value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
