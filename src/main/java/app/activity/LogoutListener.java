package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.auth.logout.LogoutActivity;

/**
 * On the first available context, marks the activity as injected and resolves
 * its generated component and concrete type.
 */
public final class LogoutListener implements OnContextAvailableListener {
    public final InjectedActivity host;

    public LogoutListener(InjectedActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedActivity injectedActivity = this.host;
        // The flag makes the component lookup run only once per activity, even on later contexts.
        if (!injectedActivity.injected) {
            injectedActivity.injected = true;
            ActivityComponent component = (ActivityComponent) injectedActivity.generatedComponent();
            // The cast throws ClassCastException unless the host is a LogoutActivity.
            LogoutActivity activity = (LogoutActivity) injectedActivity;
        }
    }
}
