/*
 * Runs member injection for DevotionDetailActivity through DevotionDetailComponent the first time
 * the activity's context becomes available. The injected flag stops later dispatches from
 * injecting again.
 */
package app.devotion;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

public final class DevotionDetailActivityInjector implements OnContextAvailableListener {
    public final DevotionDetailActivityBase activityBase;

    public DevotionDetailActivityInjector(DevotionDetailActivityBase base) {
        this.activityBase = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DevotionDetailActivityBase base = this.activityBase;

        if (!this.activityBase.injected) {
            this.activityBase.injected = true;
            ((DevotionDetailComponent) base.generatedComponent())
                    .inject((DevotionDetailActivity) base);
        }
    }
}
