package internal;

import java.util.concurrent.Executor;

/** Stand-in for a shrunk library type merged into LoaderUtils (listener run on an executor): only what LoaderUtils uses. */
public class ExecutorListener {
    public final Object listener;
    public final Executor executor;

    public ExecutorListener(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
