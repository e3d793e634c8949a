/*
 * Runnable that checks machine.state at run time, not at construction. action runs only when that
 * stage's level is at least required's; for example, PREVIEW passes BIND, while ENGINE skips it.
 */
package app.state;

public final class RequiredStateRunner implements Runnable {
    public final TransitionStateMachine machine;

    public final StartupStage required;

    public final Runnable action;

    public RequiredStateRunner(TransitionStateMachine machine, StartupStage required, Runnable action) {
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
