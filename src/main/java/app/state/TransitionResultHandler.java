/*
 * Continuation that commits a transition's target stage to the machine after the work task
 * finishes.
 */
package app.state;

public final class TransitionResultHandler implements a4.b_2 {
    public final TransitionTask transition;

    public TransitionResultHandler(TransitionTask transitionTask) {
        this.transition = transitionTask;
    }

    @Override
    public final Object then(a4.h_2 task) {
        boolean ok = task.p();
        TransitionTask transitionTask = this.transition;
        // Deferred transitions, which move to a lower stage, commit whatever task.p() returns.
        if (ok || transitionTask.deferred) {
            transitionTask.owner.state = transitionTask.to;
        }
        return task;
    }
}
