/*
 * Forwards every event bundle it receives to the Firebase analytics connector, logging it with
 * origin "clx" and event name "_ae".
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventLogger implements EventListener {
    public final AnalyticsConnector connector;

    public EventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        this.connector.logEvent("clx", "_ae", bundle);
    }
}
