package scanner;

/** A record of a scan; the presenter keeps one as its ScanConfig. */
public interface Report extends ScanConfig {
}
