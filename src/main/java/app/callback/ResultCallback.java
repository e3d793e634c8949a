/*
 * Passes the RolloutAssignment that a lookup produced to a single onResult callback.
 */
package app.callback;

import rollouts.RolloutAssignment;

public interface ResultCallback {
    void onResult(RolloutAssignment found);
}
