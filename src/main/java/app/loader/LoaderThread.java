package app.loader;

/** The dynamite loader's thread: a daemon named GmsDynamite that parks until it is interrupted. */
final class LoaderThread extends Thread {
    LoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (!isInterrupted()) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
