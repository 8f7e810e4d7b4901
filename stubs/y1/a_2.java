package y1;

/** Stand-in for WorkManager's task executor under its shrunk name. */
public interface a_2 {
}
