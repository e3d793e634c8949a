/*
 * Runnable that reads the machine's stage when it runs and runs action only if that stage is at
 * least required. For example, BIND meets ENGINE but OFF does not, and in that case the action is
 * dropped.
 */
package app.state;

public final class ReadyGate implements Runnable {
    public final TransitionStateMachine machine;

    public final StartupStage required;

    public final Runnable action;

    public ReadyGate(TransitionStateMachine machine, StartupStage required, Runnable action) {
        this.machine = machine;
        this.required = required;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.machine.state.isAtLeast(this.required)) {
            this.action.run();
        }
    }
}
