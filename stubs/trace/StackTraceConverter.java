package trace;

/** Stand-in for a shrunk library type merged into LoaderUtils (stack trace converter): only what LoaderUtils uses. */
public interface StackTraceConverter {
    Object convert(StackTraceElement[] trace);
}
