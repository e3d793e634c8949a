/*
 * Runs when a context becomes available to a BaseHiltActivity. It sets the activity's injected
 * flag and obtains the activity's generated component. Because of the flag, later context events
 * skip this step; BaseHiltActivity registers this listener from its constructor.
 */
package app.events.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.event.EventActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final BaseHiltActivity activity;

    public ActivityInjectionListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = activity;
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            // generatedComponent() builds the activity's component manager lazily on its first
            // call.
            EventActivity_GeneratedInjector hiltActivity = (EventActivity_GeneratedInjector) baseHiltActivity.generatedComponent();
            EventActivity eventActivity = (EventActivity) baseHiltActivity;
            hiltActivity.getClass();
        }
    }
}
