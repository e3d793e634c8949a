/*
 * Callable that performs one stage transition. It checks that the machine is still in from, calls
 * work, and chains a TransitionResultHandler onto the returned task using the owner's scheduler.
 * The stage therefore moves to to only after the work's task has finished.
 */
package app.state;

import S6.e_2;

import a4.J_2;

import java.util.concurrent.Callable;

public final class TransitionTask implements Callable {
    public final TransitionStateMachine owner;

    public final String name;

    public final StartupStage from;

    public final StartupStage to;

    public final Callable work;

    public final boolean deferred;

    public TransitionTask(
            TransitionStateMachine owner,
            StartupStage from,
            String name,
            StartupStage to,
            Callable work,
            boolean deferred) {
        this.owner = owner;
        this.from = from;
        this.name = name;
        this.to = to;
        this.work = work;
        this.deferred = deferred;
    }

    @Override
    public final Object call() throws Exception {
        TransitionStateMachine transitionStateMachine = this.owner;
        // The check happens when the task runs, not when the transition was requested, so an
        // earlier transition that changed the state makes this one abort.
        if (transitionStateMachine.state != this.from) {
            e_2.e.b(2, this.name.toUpperCase(), "- State mismatch, aborting. current:", transitionStateMachine.state, "from:", this.from, "to:", this.to);
            J_2 failed = new J_2<>();
            failed.t();
            return failed;
        }
        Mb.a_2 scheduler = transitionStateMachine.a.val$a.a.d;
        // work must return an a4.h_2; any other result fails the cast.
        return ((a4.h_2) this.work.call()).j(scheduler, new TransitionResultHandler(this));
    }
}
