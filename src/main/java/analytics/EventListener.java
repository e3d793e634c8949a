package analytics;

import android.os.Bundle;

/** Receives the analytics events the crash reporter logs (EventLogger hands them to the analytics connector). */
public interface EventListener {
    void onEvent(Bundle bundle);
}
