/*
 * Context-available callback that HiltBaseActivity registers in its constructor. It uses the
 * activity's injected flag so its component step runs at most once per activity instance.
 */
package app.ministry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import norrilor.android.feature.ministry.MinistryActivity;

// Injects the activity once its context becomes available.
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityInjectionListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltActivity = this.activity;
        // The flag is set before the component is fetched, so later callbacks do nothing. The
        // casts require the component to be an AlbumBindingListener and the activity a
        // MinistryActivity, or they throw ClassCastException.
        if(!hiltActivity.injected) {
            hiltActivity.injected = true;
            AlbumBindingListener component = (AlbumBindingListener) hiltActivity.generatedComponent();
            MinistryActivity ministryActivity = (MinistryActivity) hiltActivity;
            component.getClass();
        }

    }
}
