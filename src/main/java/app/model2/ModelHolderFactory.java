/*
 * Stateless factory, shared through INSTANCE, that wraps the container's I1_2 instance in a new
 * ModelHolder.
 */
package app.model2;

import com.google.android.gms.internal.firebase_ml.I1_2;

import r5.ComponentContainer;
import r5.ComponentFactory;

/**
 * Creates the {@link ModelHolder} component.
 */
public final class ModelHolderFactory implements ComponentFactory {

    public static final ModelHolderFactory INSTANCE = new ModelHolderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ModelHolder(container.get(I1_2.class));
    }
}
