package app.onboarding;

import id_.norrilor.android.feature.onboarding.StartingUpActivity;

/**
 * Registered by the InjectableBaseActivity constructor. After the injected flag is set, further
 * callbacks return without doing anything.
 */
public final class StartingUpInjectionCallback implements e.b_2 {
    public final InjectableBaseActivity activity;

    public StartingUpInjectionCallback(InjectableBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.j context) {
        InjectableBaseActivity injectableBaseActivity = this.activity;
        // inject only on the first call
        if (!injectableBaseActivity.injected) {
            injectableBaseActivity.injected = true;
            InjectableActivityComponent injectableActivityComponent = (InjectableActivityComponent) injectableBaseActivity.e();
            // Requires the activity to be a StartingUpActivity, otherwise ClassCastException.
            StartingUpActivity startingUpActivity = (StartingUpActivity) injectableBaseActivity;
            injectableActivityComponent.getClass();
        }
    }
}
