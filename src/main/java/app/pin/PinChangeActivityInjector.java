/*
 * Context-available listener that BaseInjectActivity registers. The first time a context becomes
 * available, it sets the activity's injected flag and type-checks the generated component and the
 * activity. It assigns no fields.
 */
package app.pin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.pin.PinChangeActivity;

public final class PinChangeActivityInjector implements OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public PinChangeActivityInjector(BaseInjectActivity baseInjectActivity) {
        this.activity = baseInjectActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        BaseInjectActivity baseInjectActivity = this.activity;
        // The flag lets the check run only once per activity, even if the listener fires again
        // when the activity is recreated.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            // The casts fail fast on a wrong component or activity; nothing is assigned.
            NPPlusActivity_GeneratedInjector injector = (NPPlusActivity_GeneratedInjector) baseInjectActivity.generatedComponent();
            PinChangeActivity pinChangeActivity = (PinChangeActivity) baseInjectActivity;
            injector.getClass();
        }
    }
}
