/*
 * Runs the activity's one-time injection step once its context is available. The step casts the
 * generated component and the activity to the prayer/praise add-screen types.
 */
package app.ministry.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.prayerpraise.add.AddPrayerPraiseActivity;

public final class InjectableActivityListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public InjectableActivityListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    InjectableActivity activity = this.activity;
    // The flag is set before the casts, so the step runs at most once. If either object is not of
    // the expected type, the cast throws ClassCastException.
    if (!activity.injected) {
      activity.injected = true;
      // Nothing to inject; the casts only check the component and activity types.
      AddPrayerPraiseActivity_GeneratedInjector component = (AddPrayerPraiseActivity_GeneratedInjector) activity.generatedComponent();
      AddPrayerPraiseActivity addPrayerPraiseActivity = (AddPrayerPraiseActivity) activity;
    }
  }
}
