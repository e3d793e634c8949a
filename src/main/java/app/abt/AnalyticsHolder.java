/*
 * Holds an analytics connector provider and an initially empty map. The Context given to the
 * constructor is accepted but not stored.
 */
package app.abt;

import android.content.Context;

import java.util.HashMap;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public final class AnalyticsHolder {
    public final HashMap entries = new HashMap();
    public final Provider<AnalyticsConnector> analyticsProvider;

    public AnalyticsHolder(Context context, Provider<AnalyticsConnector> analyticsProvider) {
        super();
        this.analyticsProvider = analyticsProvider;
    }
}
