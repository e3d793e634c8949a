package app.onboarding;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * Success listener that passes the result object unchanged to the consumer.
 */
public final class DeepLinkDataCallback implements a4.f_2 {
    public final StateConsumer consumer;

    public DeepLinkDataCallback(StateConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onSuccess(Object obj) {
        int defaultId = DeepLinkActivity.DEFAULT_ID;
        this.consumer.invoke(obj);
    }
}
