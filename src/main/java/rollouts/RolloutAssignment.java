/*
 * Immutable value type for one rollout assignment, holding rolloutId, variant, bucketId,
 * assignedAtMillis and source, and created through its nested builder.
 */
package rollouts;

import json.TypeAdapterRegistry;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RolloutAssignment {
  public abstract String rolloutId();

  public abstract String variant();

  public abstract String bucketId();

  public abstract long assignedAtMillis();

  public abstract String source();

  public static final int SCHEMA_VERSION = 0;

  @AutoValue.Builder
  public abstract static class RolloutAssignmentBuilder {
    public abstract RolloutAssignmentBuilder rolloutId(String rolloutId);

    public abstract RolloutAssignmentBuilder variant(String variant);

    public abstract RolloutAssignmentBuilder bucketId(String bucketId);

    public abstract RolloutAssignmentBuilder assignedAtMillis(long assignedAtMillis);

    public abstract RolloutAssignmentBuilder source(String source);

    public abstract RolloutAssignment build();
  }

  static {
    // Runs once when the class initializes. It registers RolloutAssignmentAdapter.INSTANCE for
    // both the abstract type and AutoValueRolloutAssignment in a TypeAdapterRegistry created here.
    final var TYPE_ADAPTER_REGISTRY = new TypeAdapterRegistry();
    TYPE_ADAPTER_REGISTRY.registerAdapter(RolloutAssignment.class, RolloutAssignmentAdapter.INSTANCE);
    TYPE_ADAPTER_REGISTRY.registerAdapter(AutoValueRolloutAssignment.class, RolloutAssignmentAdapter.INSTANCE);
  }
}
