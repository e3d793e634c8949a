/*
 * Holds one exception's message, class name and frames. cause links to the record of its cause, so
 * a chain ends where cause is null.
 */
package crash.trace;

public final class ExceptionRecord {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ExceptionRecord cause;

    public ExceptionRecord(String message, String className, StackTraceElement[] stackTrace, ExceptionRecord cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
