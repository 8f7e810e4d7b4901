package m1;

/** Stand-in for WorkManager under its shrunk name. */
public abstract class o {
}
