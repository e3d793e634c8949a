package app.pin;

import id_.norrilor.android.feature.pin.PinChangeActivity;

/**
 * Registered from BaseInjectActivity's constructor. The activity passed to a is not used.
 */
public final class PinChangeActivityInjector implements e.b_2 {
    public final BaseInjectActivity activity;

    public PinChangeActivityInjector(BaseInjectActivity baseInjectActivity) {
        this.activity = baseInjectActivity;
    }

    @Override
    public final void a(d.j componentActivity) {
        BaseInjectActivity baseInjectActivity = this.activity;
        // The flag keeps injection to at most once per activity, even if this callback fires
        // again.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            // The casts fail fast on a wrong component or activity; nothing is assigned.
            NPPlusActivity_GeneratedInjector injector = (NPPlusActivity_GeneratedInjector) baseInjectActivity.generatedComponent();
            PinChangeActivity pinChangeActivity = (PinChangeActivity) baseInjectActivity;
            injector.getClass();
        }
    }
}
