package app.state;

import K6.t_2$a;

import S6.e_2;

import a4.J_2;

import java.util.concurrent.Callable;

public final class TransitionStateMachine extends e_2 {

    public StartupStage state;

    /**
     * The stage the latest requested transition is heading towards.
     */
    public StartupStage pendingTarget;

    public int transitionCount;

    public TransitionStateMachine(t_2$a host) {
        super(host);
    }

    /**
     * Requests a transition from {@code from} to {@code to}.
     *
     * @param from       the state the machine must currently be in.
     * @param to         the state to transition to.
     * @param awaitReady forwarded to the queue when the work is scheduled.
     * @param work       the work that performs the transition.
     */
    public final J_2 requestTransition(
            StartupStage from,
            StartupStage to,
            boolean awaitReady,
            Callable work) {
        // Each request gets a new id; only the latest one's completion resets pendingTarget.
        int requestId = ++transitionCount;
        pendingTarget = to;
        // Equal stages count as activating; ENGINE to ENGINE is named "ENGINE >> ENGINE" and is
        // not deferred.
        boolean isActivating = to.isAtLeast(from);
        // Downward transitions are deferred, which lets them set state even if the work fails.
        boolean deferred = !isActivating;
        String name;
        if (!isActivating) {
            name = from.name() + " << " + to.name();
        } else {
            name = from.name() + " >> " + to.name();
        }
        J_2 result =
                b(
                        0L,
                        name,
                        new TransitionTask(this, from, name, to, work, deferred),
                        awaitReady);
        // Ties this request's completion to its id, so later requests win.
        result.b(new StateCompletionCallback(this, requestId));
        return result;
    }

    /**
     * Schedules the given {@code action}; when it comes to run, it only runs if
     * the state is at least {@code whenReady}.
     *
     * @param name       the name of the scheduled work.
     * @param whenReady  the lowest stage at which the work may run.
     * @param action     the work to run.
     */
    public final void postTransition(String name, StartupStage whenReady, Runnable action) {
        ReadyGate task = new ReadyGate(this, whenReady, action);
        // The stage check happens in ReadyGate when the work runs, not at posting time.
        b(0L, name, new RunnableCallable(task), true);
    }
}
