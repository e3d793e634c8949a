package app.defaults;

import android.os.Bundle;
import android.util.Log;

import analytics.EventListener;

/** The event listener used while no analytics connector is available: events are dropped. */
public final class NoOpEventListener implements EventListener {
    @Override
    public void onEvent(Bundle bundle) {
        Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
