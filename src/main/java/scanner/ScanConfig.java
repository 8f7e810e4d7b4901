package scanner;

/** What the presenter holds of a running scan. */
public interface ScanConfig {
}
