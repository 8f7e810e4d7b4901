/*
 * Starts su, sends it "exit", and reports whether it exited cleanly, while a ProcessWatcher on the
 * shared pool reports on the same process's error stream. RootChecker therefore receives two
 * results per check, one from each side, and acts only when both are 0.
 */
package datarecovery.util;

import java.io.DataOutputStream;
import java.util.Objects;

public final class RootCheckTask implements Runnable {
    public final RootChecker owner;

    public RootCheckTask(RootChecker rootChecker) {
        this.owner = rootChecker;
    }

    @Override
    public final void run() {
        try {
            // If su cannot be started, exec throws and the outer catch reports -2.
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream stream;
            try {
                RootChecker rootChecker = this.owner;
                Objects.requireNonNull(rootChecker);
                // The watcher is queued on the shared pool and runs alongside the waitFor below,
                // reporting its own result for the same process.
                ThreadPoolManager.execute(new ProcessWatcher(rootChecker, process));
                stream = new DataOutputStream(process.getOutputStream());
            } catch (Exception e) {
                this.owner.onRootResult(-2);
                return;
            }
            try {
                stream.writeBytes("exit\n");
                stream.flush();
                // Exit code 0 means su ran and obeyed "exit", reported as 0; any other exit code,
                // such as a denied request, reports -1.
                int waitFor = process.waitFor();
                if (waitFor != 0) {
                    this.owner.onRootResult(-1);
                } else {
                    this.owner.onRootResult(0);
                }
                try {
                    stream.close();
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // A write or interrupt failure while talking to su reports -2 before the stream
                // and the process are released.
                try {
                    this.owner.onRootResult(-2);
                    stream.close();
                    process.destroy();
                } catch (Throwable th) {
                    try {
                        stream.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                        throw th;
                    }
                    process.destroy();
                    throw th;
                }
            }
        } catch (Exception e) {
            this.owner.onRootResult(-2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
