package app.onboarding;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * Success listener that forwards the result object unchanged to the handler.
 */
public final class DeepLinkResultCallback implements a4.f_2 {
    public final NavigationHandler handler;

    public DeepLinkResultCallback(NavigationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int defaultId = DeepLinkActivity.DEFAULT_ID;
        this.handler.handle(obj);
    }
}
