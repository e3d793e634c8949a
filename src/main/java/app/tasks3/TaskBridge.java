/*
 * Combines two Tasks into one result task; both inputs feed the same forwarder through the shared
 * directExecutor.
 */
package app.tasks3;

import executors.DirectExecutor;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskBridge {
    public static final DirectExecutor directExecutor = new DirectExecutor();

    // Completes with the result of whichever task finishes first
    public static Task race(Task taska, Task taskb) {
        CancellationTokenSource casource = new CancellationTokenSource();
        // The completion source is tied to the cancellation token, so cancelling it cancels the
        // returned task; the shared flag and token let the forwarder cancel only after both inputs
        // end with neither a result nor an exception.
        TaskCompletionSource tcsource = new TaskCompletionSource<>(casource.getToken());
        AtomicBoolean completed = new AtomicBoolean(false);
        CompletionForwarder helper = new CompletionForwarder(tcsource, completed, casource);
        taska.continueWithTask(directExecutor, helper);
        taskb.continueWithTask(directExecutor, helper);
        return tcsource.getTask();
    }
}
