/*
 * Connects a deferred analytics connector to CallbackRegistry. When accept receives the resolved
 * provider, it builds a logger from it and installs that logger in the registry's shared cache
 * field.
 */
package app.refresh;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import analytics.EventLogger;
import util.callback.ResultHandler;

/** Once the analytics connector is available, CallbackRegistry logs its events through it. */
public final class CallbackForwarder implements ResultHandler.Callback<AnalyticsConnector> {
    public final CallbackRegistry registry;

    public CallbackForwarder(CallbackRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void accept(Provider<AnalyticsConnector> result) {
        // Each call replaces any logger set earlier.
        registry.cache = new EventLogger(result.get());
    }
}
