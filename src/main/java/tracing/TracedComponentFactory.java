/*
 * Wraps a component's factory so each creation is recorded as a platform trace section named after
 * the component.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponentFactory implements ComponentFactory {
    public final String name;
    public final Component component;

    public TracedComponentFactory(String name, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        try {
            Trace.beginSection(this.name);
            // The wrapped component's own factory does the actual creation with the same
            // container.
            return this.component.getFactory().create(componentContainer);
        } finally {
            // The finally block ends the section even when the factory throws, so sections on this
            // thread stay balanced.
            Trace.endSection();
        }
    }
}
