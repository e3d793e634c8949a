/*
 * Kotlin no-argument supplier that returns the AppPreferences instance for the captured
 * DeepLinkActivity, using that activity as the Context.
 */
package app.onboarding;

import app.data.dao.AppPreferences;

import id_.norrilor.android.feature.onboarding.DeepLinkActivity;

import kotlin.jvm.functions.Function0;

public final class DeepLinkTokenSupplier implements Function0 {
    public final DeepLinkActivity activity;

    public DeepLinkTokenSupplier(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AppPreferences.Companion companion = AppPreferences.INSTANCE;
        DeepLinkActivity context = this.activity;
        companion.getClass();
        // Nothing is cached here, so each invocation asks the companion's getInstance again.
        return AppPreferences.Companion.getInstance(context);
    }
}
