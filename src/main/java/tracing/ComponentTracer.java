package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTracer {
    public final List<r5.a_2<?>> wrapComponents(ComponentRegistrar registrar) {
        ArrayList<r5.a_2<?>> tracedComponents = new ArrayList<>();
        for (r5.a_2<?> component : registrar.getComponents()) {
            String name = component.a;
            // named components get a factory that records a trace section
            if (name != null) {
                // Copies every field of the named component but swaps in a tracing factory.
                component = new r5.a_2<>(
                        name,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        new TracedComponentFactory(name, component),
                        component.g
                );
            }
            // Unnamed components are added unchanged, and the original order is kept.
            tracedComponents.add(component);
        }
        return tracedComponents;
    }
}
