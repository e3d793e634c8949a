/*
 * Queues work on the wrapped executor by attaching each new piece as a continuation of the task
 * that the previous enqueue returned. The tail is updated under a lock so that concurrent callers
 * form one chain. execute skips this chain and hands the runnable straight to the executor.
 */
package app.tasks3;

import tasks.Task;
import tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import continuations.CallableTask;

import app.ui.home.RefreshCommand;

import controllers.CrashController;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock;
    public Task<?> tail;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
        this.lock = new Object();
        this.tail = Tasks.forResult(null);
    }

    public final Task<Void> enqueue(Runnable r) {
        synchronized (lock) {
            return tail = tail.continueWithTask(executor, new RefreshCommand(r));
        }
    }

    public final Task enqueueCallable(CrashController callable) {
        synchronized (lock) {
            return tail = tail.continueWithTask(executor, new CallableTask(callable));
        }
    }

    @Override
    public final void execute(Runnable r) {
        executor.execute(r);
    }
}
