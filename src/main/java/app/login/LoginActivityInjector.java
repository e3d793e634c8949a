/*
 * Context-available listener that performs one-time injection for an InjectableActivity that must
 * be a LoginActivity.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.auth.login.LoginActivity;

public final class LoginActivityInjector implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public LoginActivityInjector(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InjectableActivity injectableActivity = activity;
    if (!injectableActivity.injected) {
      // The flag is set before the casts, so a failing cast is not retried on a later callback.
      injectableActivity.injected = true;
      // Only the component and activity types are checked; no members are injected.
      LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) injectableActivity.generatedComponent();
      // Throws ClassCastException if the activity is not a LoginActivity.
      LoginActivity loginActivity = (LoginActivity) injectableActivity;
      injector.getClass();
    }
  }
}
