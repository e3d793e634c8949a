package analytics;

import android.os.Bundle;

public final class EventLogger implements EventListener {
    public final n5.a_2 connector;

    public EventLogger(n5.a_2 connector) {
        this.connector = connector;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        // Every bundle is forwarded unchanged with the same two fixed strings.
        this.connector.c("clx", "_ae", bundle);
    }
}
