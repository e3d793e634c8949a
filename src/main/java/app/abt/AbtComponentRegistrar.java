/*
 * Component factory that passes its container to AbtRegistrar.a and returns that call's result
 * unchanged.
 */
package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class AbtComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }
}
