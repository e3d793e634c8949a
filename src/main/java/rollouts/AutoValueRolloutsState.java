/*
 * Value implementation of RolloutsState that wraps one HashSet of assignments. The set is stored
 * and returned as given, and equality, hash and text form depend on that set alone.
 */
package rollouts;

import java.util.HashSet;
import java.util.Set;

public final class AutoValueRolloutsState extends RolloutsState {
  public final HashSet<RolloutAssignment> rolloutAssignments;

  public AutoValueRolloutsState(HashSet<RolloutAssignment> rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final Set<RolloutAssignment> rolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any RolloutsState through its accessor, so a different implementation holding
    // an equal set counts as equal.
    if (o instanceof RolloutsState) {
      RolloutsState that = (RolloutsState) o;
      return this.rolloutAssignments.equals(that.rolloutAssignments());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For an empty set, whose hash is 0, this gives 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rolloutAssignments.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "RolloutsState{"
        + "rolloutAssignments=" + rolloutAssignments
        + "}";
  }
}
