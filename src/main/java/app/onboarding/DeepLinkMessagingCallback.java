package app.onboarding;

import app.ministry7.VolunteerFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One object serves two callbacks. target must be a VolunteerFragment for onRefresh and a
 * DynamicLinkHandler for onSuccess, or that method throws. (The shrinker had merged Firebase
 * Messaging's component-registrar factory into this class; that role lives in the library.)
 */
public final class DeepLinkMessagingCallback implements com.google.android.gms.tasks.OnSuccessListener<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public DeepLinkMessagingCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        VolunteerFragment volunteerFragment = (VolunteerFragment) this.target;
        volunteerFragment.loadMinistryData();
    }

    @Override
    public void onSuccess(Object obj) {
        ((DynamicLinkHandler) this.target).invoke((com.google.firebase.dynamiclinks.PendingDynamicLinkData) obj);
    }
}
