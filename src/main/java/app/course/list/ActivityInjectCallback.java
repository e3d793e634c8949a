/*
 * Runs when the activity's context becomes available: it marks the activity injected and resolves
 * its Hilt component.
 */
package app.course.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.course.CourseActivity;

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public ActivityInjectCallback(BaseInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity baseActivity = this.activity;
        // The injected flag makes later context-available callbacks return early, so the component
        // is fetched only on the first one.
        if (baseActivity.injected) {
            return;
        }
        baseActivity.injected = true;
        // The component only has to resolve; it injects no members into the activity.
        CourseActivity_GeneratedInjector injector = (CourseActivity_GeneratedInjector) baseActivity.generatedComponent();
        // The cast requires the activity to be a CourseActivity; any other subclass fails here
        // with a ClassCastException.
        CourseActivity courseActivity = (CourseActivity) baseActivity;
    }
}
