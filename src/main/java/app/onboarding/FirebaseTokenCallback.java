package app.onboarding;

import b6.c0_2;

import com.google.firebase.messaging.FirebaseMessaging;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * Acts as both failure and success listener. source must be a DeepLinkActivity for failures and
 * FirebaseMessaging for successes, so one instance fits one role.
 */
public final class FirebaseTokenCallback implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final Object source;

    public FirebaseTokenCallback(Object source) {
        this.source = source;
    }

    @Override
    public void onFailure(Exception exception) {
        int defaultId = DeepLinkActivity.DEFAULT_ID;
        ((DeepLinkActivity) this.source).openMainActivity();
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
        c0_2 subscriber = (c0_2) obj;
        if (firebaseMessaging.f.b() && subscriber.h.a() != null) {
            boolean scheduled;
            // The flag is read under the subscriber's monitor. The follow-up call happens after
            // the lock is released.
            synchronized (subscriber) {
                scheduled = subscriber.g;
            }
            if (!scheduled) {
                subscriber.h(0L);
            }
        }
    }
}
