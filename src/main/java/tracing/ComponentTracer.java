/*
 * Rebuilds a registrar's components so that each named one is created inside a platform trace
 * section, keeping the registrar's order.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTracer {
    public final List<Component<?>> wrapComponents(ComponentRegistrar registrar) {
        ArrayList<Component<?>> tracedComponents = new ArrayList<>();
        for (Component component : registrar.getComponents()) {
            String name = component.getName();
            // named components get a factory that records a trace section
            if (name != null) {
                // withFactory gives a copy using a TracedComponentFactory that delegates to the
                // component's own factory.
                component = component.withFactory(new TracedComponentFactory(name, component));
            }
            // Components with a null name are added unchanged.
            tracedComponents.add(component);
        }
        return tracedComponents;
    }
}
