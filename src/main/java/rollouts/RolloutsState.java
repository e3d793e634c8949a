package rollouts;

import com.google.auto.value.AutoValue;

import java.util.Set;

/**
 * A snapshot of the current rollout assignments.
 */
@AutoValue
public abstract class RolloutsState {
  /**
   * Implementations compare equal by this set alone.
   */
  public abstract Set<RolloutAssignment> rolloutAssignments();
}
