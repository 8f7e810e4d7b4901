/*
 * Runs background work such as RootCheckTask and ProcessWatcher on one shared thread pool whose
 * threads are named "ThreadPoolManager #" followed by a running number.
 */
package datarecovery.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolManager {
    public static ExecutorService executorService;
    public static LinkedBlockingDeque taskQueue = new LinkedBlockingDeque();
    public static final ThreadNameFactory threadFactory = new ThreadNameFactory();
    /**
     * The deque has no capacity limit, so the executor never grows past its five core threads and
     * extra tasks wait in the queue; the one-second keep-alive applies only to threads beyond the
     * core.
     */
    public static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(5, 256, 1, TimeUnit.SECONDS, taskQueue, threadFactory);

    public static void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public static final class ThreadNameFactory implements ThreadFactory {
        /**
         * Starts at 1 and increments atomically, so thread names stay unique even when threads are
         * created concurrently.
         */
        public final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable runnable) {
            StringBuilder builder = new StringBuilder("ThreadPoolManager #");
            builder.append(this.counter.getAndIncrement());
            return new Thread(runnable, builder.toString());
        }
    }
}
