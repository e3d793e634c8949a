/*
 * Success listener for the pending dynamic-link lookup. It passes whatever PendingDynamicLinkData
 * it receives, null included, unchanged to the stored consumer's invoke.
 */
package app.onboarding;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class DeepLinkDataCallback implements OnSuccessListener<PendingDynamicLinkData> {
    public final StateConsumer consumer;

    public DeepLinkDataCallback(StateConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData obj) {
        this.consumer.invoke(obj);
    }
}
