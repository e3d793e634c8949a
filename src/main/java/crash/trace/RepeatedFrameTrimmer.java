/*
 * Shortens traces from deep recursion by collapsing repeated windows of frames. A map holds the
 * index of each frame's latest occurrence. When a frame reappears, the frames since that index
 * form a candidate window, and matching windows are copied only while the repeat count is below
 * ten. The trimmed copy is returned only when it is shorter than the input.
 */
package crash.trace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;

public final class RepeatedFrameTrimmer
        implements StackTraceTrimmingStrategy {

    // Collapses repeated runs of frames, keeping fewer than ten copies of each repeating sequence.
    @Override
    public final StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElementArray) {
        HashMap<StackTraceElement, Integer> hashMap = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[stackTraceElementArray.length];
        int size = 0;
        int repeatCount = 1;
        int next;
        for (int n2 = 0; n2 < stackTraceElementArray.length; n2 = next + 1) {
            StackTraceElement stackTraceElement = stackTraceElementArray[n2];
            Integer previous = hashMap.get(stackTraceElement);
            block:
            {
                if (previous != null) {
                    int previousIndex = previous;
                    // windowSize is the distance back to this frame's recorded position. The
                    // window counts only if it fits in the array and matches frame for frame.
                    int windowSize = n2 - previousIndex;
                    if (n2 + windowSize <= stackTraceElementArray.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= windowSize) {
                                int length = n2 - previous.intValue();
                                if (repeatCount < 10) {
                                    System.arraycopy(stackTraceElementArray, n2, result, size, length);
                                    size += length;
                                    repeatCount++;
                                }
                                length--;
                                // next points at the window's last frame, so the loop's next + 1
                                // resumes right after it. For example, twenty identical frames
                                // keep the first frame plus nine copied repeats, ten in all.
                                next = length + n2;
                                break block;
                            }
                            if (!stackTraceElementArray[previousIndex + offset].equals(stackTraceElementArray[n2 + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                result[size] = stackTraceElementArray[n2];
                size++;
                next = n2;
                // Appending any single frame breaks a run, so the repeat count starts over.
                repeatCount = 1;
            }
            // Only the start of each step is recorded, so frames inside a skipped window keep
            // their older index.
            hashMap.put(stackTraceElement, n2);
        }
        StackTraceElement[] stackTraceElementArray2 = new StackTraceElement[size];
        System.arraycopy(result, 0, stackTraceElementArray2, 0, size);
        // If nothing was removed, the input array itself is returned.
        if (size < stackTraceElementArray.length) return stackTraceElementArray2;
        return stackTraceElementArray;
    }
}
