/*
 * Throws on a null provision, and as a supplier returns the l() result of the C4_2 held in z4_2.s.
 */
package app.di;

import app.coroutines.ValueSupplier;
import app.flags.FlagSource;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.z4_2;

public final class NullCheckedProvider implements FlagSource, ValueSupplier {

    public static void checkNonNullProvision(Object provision) {
        if (provision == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object zza() {
        return ((C4_2) z4_2.s.get()).l();
    }
}
