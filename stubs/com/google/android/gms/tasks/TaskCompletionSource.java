package com.google.android.gms.tasks;

/** Stand-in for a Play services task completion source. */
public class TaskCompletionSource<T> {
    private boolean complete;
    private T result;

    /** Sets the result once; later calls return false. */
    public synchronized boolean trySetResult(T value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }
}
