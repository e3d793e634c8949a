/*
 * call runs the action and returns a Task already completed with null; an exception from the
 * action escapes call instead.
 */
package app.state;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that runs a {@link Runnable}.
 */
public final class RunnableCallable implements Callable {

    public final Runnable action;

    public RunnableCallable(Runnable action) {
        this.action = action;
    }

    @Override
    public final Object call() {
        action.run();
        return Tasks.forResult(null);
    }
}
