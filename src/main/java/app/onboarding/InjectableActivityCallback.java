/*
 * Context-available listener for InjectableActivity. It sets the activity's injected flag before
 * fetching the generated component, so later calls skip the block. The casts require the component
 * to be an InstallerComponent and the activity to be a DeepLinkActivity; any other type throws
 * ClassCastException.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

public final class InjectableActivityCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectableActivityCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // inject only on the first call
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            InstallerComponent installerComponent = (InstallerComponent) injectableActivity.generatedComponent();
            DeepLinkActivity deepLinkActivity = (DeepLinkActivity) injectableActivity;
            installerComponent.getClass();
        }
    }
}
