/*
 * Runs the approval form activity's injection step when its context becomes available, casting the
 * activity's component to RangeRepository and the activity to ApprovalFormActivity.
 */
package app.program;

import id_.norrilor.android.feature.form.ApprovalFormActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ApprovalFormActivityInjector implements OnContextAvailableListener {
    public final ApprovalFormActivityBase activity;

    public ApprovalFormActivityInjector(ApprovalFormActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag on the activity stops a later context callback from repeating the step.
        if (!activity.injected) {
            activity.injected = true;
            RangeRepository component = (RangeRepository) activity.generatedComponent();
            ApprovalFormActivity self = (ApprovalFormActivity) activity;
            component.getClass();
        }
    }
}
