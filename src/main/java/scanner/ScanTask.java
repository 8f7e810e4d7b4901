package scanner;

/** A scan that runs on a pool thread. */
public interface ScanTask extends Runnable {
}
