package app.callback;

import rollouts.Rollout;

public interface ResultCallback {
    /**
     * Single-method callback delivering one Rollout result to the implementer.
     */
    void onResult(Rollout found);
}
