/*
 * Runs a one-time setup step for BaseSupportActivity once its context becomes available. The first
 * call sets the activity's injected flag and reads its generated component, and later calls do
 * nothing.
 */
package support;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import id_.norrilor.android.feature.support.SupportActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
public final BaseSupportActivity activity;

public ActivityContextListener(BaseSupportActivity activity) {
this.activity = activity;
}

@Override
public final void onContextAvailable(Context context) {
BaseSupportActivity baseSupportActivity = this.activity;
// The injected flag makes any repeat context callback skip this block.
if (!baseSupportActivity.injected) {
baseSupportActivity.injected = true;
// only checks that the component is present
ActivityComponent activityComponent = (ActivityComponent) baseSupportActivity.generatedComponent();
// This cast throws ClassCastException unless the activity is a SupportActivity.
SupportActivity supportActivity = (SupportActivity) baseSupportActivity;
activityComponent.getClass();
}
}
}
