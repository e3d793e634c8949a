package rollouts;


import java.util.Set;

/**
 * A snapshot of the current rollout assignments.
 */
public abstract class RolloutsState {
  /**
   * Implementations compare equal by this set alone.
   */
  public abstract Set<RolloutAssignment> rolloutAssignments();
}
