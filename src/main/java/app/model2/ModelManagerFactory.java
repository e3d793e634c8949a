/*
 * Builds the h6.a_2 component from the container's I1_2 and a J1_2 obtained from the J1_2.a_2
 * entry.
 */
package app.model2;

import com.google.android.gms.common.internal.n_2;
import com.google.android.gms.internal.firebase_ml.I1_2;
import com.google.android.gms.internal.firebase_ml.J1_2;

import app.bytes.FirebaseApp;

import r5.ComponentContainer;
import r5.ComponentFactory;

/**
 * Creates the {@link h6.a_2} component; only the default app is supported.
 */
public final class ModelManagerFactory implements ComponentFactory {

    public static final ModelManagerFactory INSTANCE = new ModelManagerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        FirebaseApp firebaseApp = container.get(I1_2.class).a;
        firebaseApp.a();
        // The condition is true only when the app's name is "[DEFAULT]", the name Firebase gives
        // the default app. This matches the message that non-default apps are not supported.
        n_2.a("FirebaseAutoMLModelManager doesn't support Nondefault FirebaseApp", firebaseApp.b.equals("[DEFAULT]"));
        Object manager;
        I1_2 autoMLApp = container.get(I1_2.class);
        J1_2 downloadManager =
                (J1_2) container.get(J1_2.a_2.class).a(5);
        manager = new h6.a_2(autoMLApp, downloadManager);

        return manager;

    }
}
