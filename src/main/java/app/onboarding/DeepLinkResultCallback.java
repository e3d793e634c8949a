package app.onboarding;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * Success listener that forwards the result object unchanged to the handler.
 */
public final class DeepLinkResultCallback implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final NavigationHandler handler;

    public DeepLinkResultCallback(NavigationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int defaultId = DeepLinkActivity.DEFAULT_ID;
        this.handler.invoke(obj);
    }
}
