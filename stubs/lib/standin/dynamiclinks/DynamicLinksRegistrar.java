// Stand-in for the Firebase Dynamic Links service (an outside server that can't be had here, reached
// through Google Play services, which this host lacks). The app's manifest names this registrar in place of
// the served library's: FirebaseDynamicLinks.getInstance() then hands out the served library's own
// FirebaseDynamicLinks, whose requests go to DynamicLinksService instead of Play services.
package standin.dynamiclinks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

public final class DynamicLinksRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDynamicLinks.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(c -> create(c.get(FirebaseApp.class)))
                .build());
    }

    /** The served FirebaseDynamicLinks, built (as the served registrar builds it) over the stand-in service. */
    private static FirebaseDynamicLinks create(FirebaseApp app) {
        try {
            // The served implementation takes its service in a constructor that it keeps to itself.
            Constructor<? extends FirebaseDynamicLinks> served =
                    com.google.firebase.dynamiclinks.internal.zze.class.getDeclaredConstructor(
                            com.google.android.gms.common.api.GoogleApi.class, AnalyticsConnector.class);
            served.setAccessible(true);
            return served.newInstance(new DynamicLinksService(app.getApplicationContext()), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
