package app.onboarding;

import app.ministry7.VolunteerFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

/**
 * One object serves three callbacks. target must be an r5.t_2 for c, a VolunteerFragment for
 * onRefresh, and a DynamicLinkHandler for onSuccess, or that method throws.
 */
public final class DeepLinkMessagingCallback implements a4.f_2, SwipeRefreshLayout.OnRefreshListener, r5.d_2 {
    public final Object target;

    public DeepLinkMessagingCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object c(r5.u_2 container) {
        r5.t_2 component = (r5.t_2) this.target;
        return FirebaseMessagingRegistrar.a(component, container);
    }

    @Override
    public void onRefresh() {
        VolunteerFragment volunteerFragment = (VolunteerFragment) this.target;
        volunteerFragment.loadMinistryData();
    }

    @Override
    public void onSuccess(Object obj) {
        int defaultId = DeepLinkActivity.DEFAULT_ID;
        ((DynamicLinkHandler) this.target).handle(obj);
    }
}
