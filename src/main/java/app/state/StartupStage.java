package app.state;

/**
 * The ordered set of stages.
 *
 * <p>Stages are ordered by their {@link #level}; a higher level is further along.
 */
public enum StartupStage {

    /**
     * Levels must stay ascending in declaration order, because comparisons use level, not ordinal.
     */
    OFF(0),

    ENGINE(1),

    BIND(2),

    PREVIEW(3);

    /** The ordering value of this stage. */
    public final int level;

    StartupStage(int level) {
        this.level = level;
    }

    /**
     * Returns whether this stage is the same as, or later than, {@code other}.
     *
     * @param other the stage to compare against.
     * @return {@code true} if this stage's level is at least that of {@code other}.
     */
    public final boolean isAtLeast(StartupStage other) {
        // Equal levels count as reached, so OFF.isAtLeast(OFF) is true.
        return this.level >= other.level;
    }
}
