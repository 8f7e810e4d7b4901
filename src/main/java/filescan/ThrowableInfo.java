/*
 * Captures a throwable's message, class name and converted stack trace as a report.
 */
package filescan;

public final class ThrowableInfo implements scanner.Report {
    public Object className;
    public Object cause;
    public Object message;
    public Object stackTrace;

    public ThrowableInfo() {
    }

    public ThrowableInfo(Throwable throwable, trace.StackTraceConverter converter) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = converter.convert(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recurses through the cause chain, so each nested cause becomes its own ThrowableInfo,
        // ending with null.
        this.cause = (cause != null ? new ThrowableInfo(cause, converter) : null);
    }
}
