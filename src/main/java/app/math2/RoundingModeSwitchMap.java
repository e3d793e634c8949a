/*
 * Lookup table that lets a switch over RoundingMode branch on fixed case numbers 1 to 8 instead of
 * on enum ordinals.
 */
package app.math2;

import java.math.RoundingMode;

/**
 * Maps {@link RoundingMode} ordinals to the case indices used by switch statements.
 */
public final class RoundingModeSwitchMap {
    /**
     * Sized to the enum's value count so every ordinal has a slot. Unassigned slots keep 0, which
     * is none of the indices set below. For example, index HALF_EVEN.ordinal() holds 8.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        try {
            // Each assignment has its own try, so a constant missing from the runtime enum throws
            // a NoSuchFieldError that is swallowed. That slot stays 0 while the rest are still
            // filled.
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
