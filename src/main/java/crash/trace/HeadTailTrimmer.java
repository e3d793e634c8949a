/*
 * Stack trace trimming strategy that caps a trace at 1024 frames by dropping the middle.
 */
package crash.trace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class HeadTailTrimmer
        implements StackTraceTrimmingStrategy {

    // Keeps the first 512 and the last 512 frames.
    @Override
    public final StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElementArray) {
        if (stackTraceElementArray.length <= 1024) {
            return stackTraceElementArray;
        }

        StackTraceElement[] stackTraceElementArray2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArray, 0, stackTraceElementArray2, 0, 512);
        // For example, in a 3000-frame trace, frames 2488 to 2999 land in slots 512 to 1023.
        // Traces of 1024 frames or fewer come back as the same array.
        System.arraycopy(stackTraceElementArray, stackTraceElementArray.length - 512, stackTraceElementArray2, 512, 512);
        return stackTraceElementArray2;
    }
}
