package app.coroutines;

import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.z4_2;

public final class ConfigFlag implements ValueSupplier {
    // Reads the flag value from the shared measurement flag holder.
    @Override
    public final Object get() {
        // Nothing is cached here; every call fetches the holder again.
        return ((C4_2) z4_2.s.get()).g();
    }
}
