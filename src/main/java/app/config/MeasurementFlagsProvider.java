/*
 * Each get() call reads F4_2.s afresh, casts its current value to I4_2 and returns that object's
 * zzb() result.
 */
package app.config;

import app.coroutines.ValueSupplier;

import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.I4_2;

public final class MeasurementFlagsProvider implements ValueSupplier {
    @Override // app.coroutines.ValueSupplier
    public Object get() {
        return ((I4_2) F4_2.s.get()).zzb();
    }
}
