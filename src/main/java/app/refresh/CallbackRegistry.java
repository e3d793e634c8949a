/*
 * Holds a result listener, a buffer of pending results and an event listener, and subscribes
 * itself to a result handler on construction.
 */
package app.refresh;

import java.util.ArrayList;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import util.callback.ResultHandler;
import app.defaults.NoOpEventListener;
import analytics.EventListener;
import app.registrar.ResultRegistrar;
import app.results.DefaultResultListener;
import app.results.ResultListener;

public final class CallbackRegistry {
    public volatile ResultListener listener;
    /**
     * RefreshHandler adds results here while the listener is still the DefaultResultListener,
     * under this object's lock.
     */
    public final ArrayList pendingCallbacks;
    public volatile EventListener cache;

    public CallbackRegistry(ResultHandler<AnalyticsConnector> resultHandler) {
        listener = new DefaultResultListener();
        pendingCallbacks = new ArrayList();
        cache = new NoOpEventListener();
        ((ResultRegistrar) resultHandler).register(new CallbackForwarder(this));
    }
}
