/*
 * Watches the error stream of a su process for RootCheckTask and reports one verdict to
 * RootChecker; any error output counts as a refusal.
 */
package datarecovery.util;

import java.io.IOException;
import java.io.InputStream;

public final class ProcessWatcher implements Runnable {
    public final RootChecker owner;
    public final Process process;

    public ProcessWatcher(RootChecker rootChecker, Process process) {
        this.owner = rootChecker;
        this.process = process;
    }

    @Override
    public final void run() {
        try {
            InputStream errorStream = this.process.getErrorStream();
            // Blocks until the process writes a byte to stderr or closes it: a byte reports -1 and
            // end of stream reports 0.
            int read = errorStream.read();
            if (read != -1) {
                this.owner.onRootResult(-1);
            } else {
                this.owner.onRootResult(0);
            }
            try {
                errorStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable th) {
                throw th;
            }
        } catch (IOException e) {
            // A read failure reports -3, which RootChecker treats as a failure just like -1 and
            // -2.
            e.printStackTrace();
            this.owner.onRootResult(-3);
        }
    }
}
