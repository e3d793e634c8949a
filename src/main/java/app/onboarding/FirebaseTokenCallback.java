package app.onboarding;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * The dynamic-link lookup's failure listener: the deep link activity opens the main screen. (The
 * shrinker had merged Firebase Messaging's own topics-sync success lambda into this class; that
 * role lives in the library and nothing here builds it.)
 */
public final class FirebaseTokenCallback implements com.google.android.gms.tasks.OnFailureListener {
    public final Object source;

    public FirebaseTokenCallback(Object source) {
        this.source = source;
    }

    @Override
    public void onFailure(Exception exception) {
        ((DeepLinkActivity) this.source).openMainActivity();
    }
}
