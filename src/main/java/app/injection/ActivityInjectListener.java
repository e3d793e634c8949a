/*
 * Runs the one-time injection step for an InjectableActivity once its context becomes available.
 * The activity registers this listener from its own constructor, and both share the activity's
 * injected flag, so a repeated callback for the same activity skips the block.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.news.NewsActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity owner = this.activity;

        if (!owner.injected) {
            owner.injected = true;

            // Calling generatedComponent here makes the activity create its component manager if
            // it does not exist yet.
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) owner.generatedComponent();
            NewsActivity newsActivity = (NewsActivity) owner;

            // Nothing is injected here; only the casts and the null check run.
            entryPoint.getClass();
        }

    }
}
