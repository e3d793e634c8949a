package app.events.ui;

import id_.norrilor.android.feature.event.EventActivity;

public final class ActivityInjectionListener implements e.b_2 {

    public final BaseHiltActivity activity;

    public ActivityInjectionListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.j context) {
        BaseHiltActivity baseHiltActivity = activity;
        // The injected flag keeps this body to a single run per activity, however often the
        // callback fires.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            BaseFragment2 hiltActivity = (BaseFragment2) baseHiltActivity.e();
            EventActivity eventActivity = (EventActivity) baseHiltActivity;
            // The cast above throws unless this is an EventActivity, and getClass() throws if the
            // component is null.
            hiltActivity.getClass();
        }
    }
}
