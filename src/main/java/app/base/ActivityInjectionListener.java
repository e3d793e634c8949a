/*
 * Runs the injection step for a BaseInjectActivity once its context becomes available. The
 * activity's constructor registers this listener, and the shared injected flag is set first, so
 * any later callback does nothing.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.auth.AuthActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {

  public final BaseInjectActivity activity;

  public ActivityInjectionListener(BaseInjectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    BaseInjectActivity extended = this.activity;
    if (!extended.injected) {
      extended.injected = true;
      // injection itself is empty; only the component and target types are checked
      AuthActivity_GeneratedInjector injector = (AuthActivity_GeneratedInjector) extended.generatedComponent();
      // Either cast throws ClassCastException if the component or the activity is of another type.
      AuthActivity authActivity = (AuthActivity) extended;
      injector.getClass();
    }
  }
}
