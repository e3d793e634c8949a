/*
 * Completion listener that resets the machine's pendingTarget to its current state once a
 * transition task finishes, whether or not it succeeded.
 */
package app.state;

public final class StateCompletionCallback implements a4.d_2<Object> {
    public final TransitionStateMachine owner;
    public final int requestId;

    public StateCompletionCallback(TransitionStateMachine owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onComplete(a4.h_2<Object> task) {
        TransitionStateMachine transitionStateMachine = this.owner;
        // Only the latest request counts: with requests 1 and 2 issued, completing request 1 sees
        // transitionCount 2 and changes nothing.
        if (this.requestId == transitionStateMachine.transitionCount) {
            transitionStateMachine.pendingTarget = transitionStateMachine.state;
        }
    }
}
