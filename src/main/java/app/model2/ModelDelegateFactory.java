/*
 * Stateless factory, shared through INSTANCE, that builds an e6.b_2.a_2 from the container's c
 * lookup keyed by h6.a_2.
 */
package app.model2;

import r5.ComponentContainer;
import r5.ComponentFactory;

/**
 * Creates the {@link e6.b_2.a_2} component.
 */
public final class ModelDelegateFactory implements ComponentFactory {

    public static final ModelDelegateFactory INSTANCE = new ModelDelegateFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new e6.b_2.a_2(container.c(h6.a_2.class));
    }
}
