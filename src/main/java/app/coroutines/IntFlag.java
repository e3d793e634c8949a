package app.coroutines;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.z4_2;

public final class IntFlag implements ValueSupplier {
    // Reads the flag value from the shared measurement flag holder, narrowed to an int.
    @Override
    public Object get() {
        return (int)((C4_2) z4_2.s.get()).w();
    }

    /**
     * Throws an IllegalArgumentException with no message when the condition is false; otherwise
     * does nothing.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new java.lang.IllegalArgumentException();
        }
    }
}
