/*
 * Context-available listener for DevotionActivityBase. On its first dispatch only, it marks the
 * activity as injected and fetches the activity's generated component as a BaseMarkdownFragment.
 */
package app.devotion;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.devotion.DevotionActivity;

public final class DevotionActivityInjector implements OnContextAvailableListener {
    public final DevotionActivityBase activityBase;

    public DevotionActivityInjector(DevotionActivityBase base) {
        this.activityBase = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DevotionActivityBase base = this.activityBase;

        if (!this.activityBase.injected) {
            this.activityBase.injected = true;
            BaseMarkdownFragment component = (BaseMarkdownFragment) base.generatedComponent();
            // Throws ClassCastException unless the activity is a DevotionActivity. The component
            // cast above fails the same way if the component is not a BaseMarkdownFragment.
            DevotionActivity activity = (DevotionActivity) base;
            // Nothing is injected here; only the component is checked for null.
            component.getClass();
        }
    }
}
