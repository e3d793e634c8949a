package app.activity;

import d.j;

import id_.norrilor.android.feature.auth.logout.LogoutActivity;

/**
 * On the first available context, marks the activity as injected and resolves
 * its generated component and concrete type.
 */
public final class LogoutListener implements e.b_2 {
    public final InjectedActivity host;

    public LogoutListener(InjectedActivity host) {
        this.host = host;
    }

    @Override
    public final void a(j context) {
        InjectedActivity injectedActivity = this.host;
        // The flag makes the component lookup run only once per activity, even on later contexts.
        if (!injectedActivity.injected) {
            injectedActivity.injected = true;
            ActivityComponent component = (ActivityComponent) injectedActivity.e();
            // The cast throws ClassCastException unless the host is a LogoutActivity.
            LogoutActivity activity = (LogoutActivity) injectedActivity;
        }
    }
}
