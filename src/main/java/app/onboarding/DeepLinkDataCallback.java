package app.onboarding;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * Success listener that passes the result object unchanged to the consumer.
 */
public final class DeepLinkDataCallback implements OnSuccessListener<PendingDynamicLinkData> {
    public final StateConsumer consumer;

    public DeepLinkDataCallback(StateConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData obj) {
        int defaultId = DeepLinkActivity.DEFAULT_ID;
        this.consumer.invoke(obj);
    }
}
