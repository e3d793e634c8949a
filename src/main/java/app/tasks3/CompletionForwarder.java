package app.tasks3;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation shared by both raced tasks. The first success or exception completes the source; an
 * ending with neither only counts toward the null result.
 */
public final class CompletionForwarder implements Continuation {
    public final TaskCompletionSource completionSource;
    public final AtomicBoolean completed;
    public final CancellationTokenSource source;

    public CompletionForwarder(TaskCompletionSource completionSource, AtomicBoolean completed, CancellationTokenSource source) {
        this.completionSource = completionSource;
        this.completed = completed;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        // An ending with neither a result nor an exception just sets the shared flag. The second
        // such ending sees getAndSet return true and cancels the token, which cancels the result.
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        } else if (completed.getAndSet(true)) {
            // both tasks ended without a result
            source.cancel();
        }
        return Tasks.forResult(null);
    }
}
