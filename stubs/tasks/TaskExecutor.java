package tasks;

/** Stand-in for WorkManager's task executor under the name the constraint controllers use (same as y1.a_2). */
public interface TaskExecutor extends y1.a_2 {
}
