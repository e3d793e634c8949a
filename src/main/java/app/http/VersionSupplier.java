/*
 * Supplies the zzam() value of the C4_2 held in z4_2.s, cast to int and boxed as an Integer.
 */
package app.http;

import app.coroutines.ValueSupplier;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.z4_2;

public final class VersionSupplier implements ValueSupplier {
    @Override
    public Object zza() {
        return Integer.valueOf((int) ((C4_2) z4_2.s.get()).zzam());
    }
}
