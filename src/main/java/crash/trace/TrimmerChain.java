/*
 * Each constructor fills the two Object fields with different types. trim works only on chains
 * built from trimmers, and onSuccess works only on those built from an instance id. Calling the
 * other method fails with ClassCastException on its casts.
 */
package crash.trace;

import S5.j;

import a4.f_2;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

// Serves two roles: trimming stack traces through a chain of trimmers, and, when built with
// an instance id and its cached token, notifying the token listeners once the token changes.
public final class TrimmerChain
        implements StackTraceTrimmer, f_2 {
    public final Object trimmers;

    public final Object fallbackTrimmer;

    public TrimmerChain(StackTraceTrimmer ... stackTraceTrimmerArray) {
        this.trimmers = stackTraceTrimmerArray;
        this.fallbackTrimmer = new HeadTailTrimmer();
    }

    public TrimmerChain(FirebaseInstanceId instanceId, com.google.firebase.iid.a_2.a_3 cachedToken) {
        this.trimmers = instanceId;
        this.fallbackTrimmer = cachedToken;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElementArray) {
        // Traces of 1024 frames or fewer are returned untouched, the same limit HeadTailTrimmer
        // uses.
        if (stackTraceElementArray.length <= 1024) {
            return stackTraceElementArray;
        }

        StackTraceElement[] trimmed = stackTraceElementArray;
        StackTraceTrimmer[] stackTraceTrimmerArray = (StackTraceTrimmer[]) this.trimmers;

        // Only the first trimmer in the array runs, and it receives the original trace rather than
        // an earlier result.
        for (int i = 0; i < 1; ++i) {
            StackTraceTrimmer stackTraceTrimmer = stackTraceTrimmerArray[i];
            if (trimmed.length <= 1024) {
                break;
            }

            trimmed = stackTraceTrimmer.trim(stackTraceElementArray);
        }

        if (trimmed.length > 1024) {
            // Anything still over 1024 frames is cut to the first and last 512 frames by the
            // HeadTailTrimmer made in the first constructor.
            trimmed = ((HeadTailTrimmer) this.fallbackTrimmer).getTrimmedStackTrace(trimmed);
        }

        return trimmed;
    }

    @Override
    public void onSuccess(Object result) {
        j instanceIdResult = (j) result;
        final FirebaseInstanceId instanceId = (FirebaseInstanceId) this.trimmers;
        instanceId.getClass();
        String token = instanceIdResult.a();
        final com.google.firebase.iid.a_2.a_3 cachedToken = (com.google.firebase.iid.a_2.a_3) this.fallbackTrimmer;
        // A string equal to cachedToken.a returns early. With no cached token, every result goes
        // on to the loop.
        if (cachedToken != null && token.equals(cachedToken.a)) {
            return;
        }
        // Each element of instanceId.h is passed the new string through its a method.
        for (final T5.a_2.a_3 listener : (ArrayList<T5.a_2.a_3>) instanceId.h) {
            listener.a(token);
        }
    }
}
