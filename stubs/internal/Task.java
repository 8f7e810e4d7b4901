package internal;

/** Stand-in for a merged library task. */
public interface Task {
    void execute();
}
