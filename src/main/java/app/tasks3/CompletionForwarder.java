package app.tasks3;

import tasks.CompletionSource;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import tasks.TaskHolder;
import tasks.TaskImpl;
import tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation shared by both raced tasks. The first success or exception completes the source; an
 * ending with neither only counts toward the null result.
 */
public final class CompletionForwarder implements TaskContinuation {
    public final TaskCompletionSource completionSource;
    public final AtomicBoolean completed;
    public final CompletionSource source;

    public CompletionForwarder(TaskCompletionSource completionSource, AtomicBoolean completed, CompletionSource source) {
        this.completionSource = completionSource;
        this.completed = completed;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        // An ending with neither a result nor an exception just sets the shared flag. The second
        // such ending sees getAndSet return true and resolves with null.
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.setException(task.getException());
        } else if (completed.getAndSet(true)) {
            // both tasks ended without a result
            ((TaskImpl) ((TaskHolder) source.holder).impl).trySetResult(null);
        }
        return Tasks.forResult(null);
    }
}
