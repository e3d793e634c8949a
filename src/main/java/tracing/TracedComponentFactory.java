package tracing;

import android.os.Trace;

import r5.d_2;
import r5.u_2;

public final class TracedComponentFactory implements d_2 {
    public final String name;
    public final r5.a_2 component;

    public TracedComponentFactory(String name, r5.a_2 component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object c(u_2 componentContainer) {
        // endSection runs in finally, so the section is closed even when the wrapped factory
        // throws.
        try {
            Trace.beginSection(this.name);
            // Delegates to the factory of the component this one replaced.
            return this.component.f.c(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
