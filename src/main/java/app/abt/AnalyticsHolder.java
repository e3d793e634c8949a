package app.abt;

import android.content.Context;

import java.util.HashMap;

import analytics.AnalyticsConnector;
import util.callback.ValueProvider;

/**
 * Holds the analytics provider and an entries map; the context argument is not stored.
 */
public final class AnalyticsHolder {
    public final HashMap entries = new HashMap();
    public final ValueProvider<AnalyticsConnector> analyticsProvider;

    public AnalyticsHolder(Context context, ValueProvider<AnalyticsConnector> analyticsProvider) {
        super();
        this.analyticsProvider = analyticsProvider;
    }
}
