/*
 * Context-available listener that InjectableBaseActivity's constructor installs. It sets the
 * injected flag before fetching the generated component, and that fetch builds the component
 * manager if needed. The component is cast to InjectableActivityComponent and the activity to
 * StartingUpActivity; any other type throws ClassCastException.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.onboarding.StartingUpActivity;

public final class StartingUpInjectionCallback implements OnContextAvailableListener {
    public final InjectableBaseActivity activity;

    public StartingUpInjectionCallback(InjectableBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableBaseActivity injectableBaseActivity = this.activity;
        // inject only on the first call
        if (!injectableBaseActivity.injected) {
            injectableBaseActivity.injected = true;
            InjectableActivityComponent injectableActivityComponent = (InjectableActivityComponent) injectableBaseActivity.generatedComponent();
            StartingUpActivity startingUpActivity = (StartingUpActivity) injectableBaseActivity;
            injectableActivityComponent.getClass();
        }
    }
}
