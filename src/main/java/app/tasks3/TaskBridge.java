package app.tasks3;

import executors.DirectExecutor;

import tasks.CompletionSource;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskHolder;
import tasks.TaskImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskBridge {
    public static final DirectExecutor directExecutor = new DirectExecutor();

    // Completes with the result of whichever task finishes first
    public static TaskImpl race(Task taska, TaskImpl taskb) {
        CompletionSource casource = new CompletionSource();
        TaskCompletionSource tcsource = new TaskCompletionSource<>((TaskHolder) casource.holder);
        // Both continuations share this flag, so only the second task that ends without a result
        // or an exception resolves the race.
        AtomicBoolean completed = new AtomicBoolean(false);
        // The same forwarder instance is registered on both tasks.
        CompletionForwarder helper = new CompletionForwarder(tcsource, completed, casource);
        taska.continueWithTask(directExecutor, helper);
        taskb.continueWithTask(directExecutor, helper);
        return tcsource.task;
    }
}
