/*
 * Injects a PrayerPraiseBaseActivity once its context is available. It sets injected first, then
 * casts the generated component to PageViewModel and the activity to PrayerPraiseActivity.
 */
package app.prayer.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity;

public final class PrayerPraiseInjector implements OnContextAvailableListener {

    public final PrayerPraiseBaseActivity activity;

    public PrayerPraiseInjector(PrayerPraiseBaseActivity prayerPraiseBaseActivity) {
        this.activity = prayerPraiseBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        PrayerPraiseBaseActivity pp = this.activity;
        if (!pp.injected) {
            pp.injected = true;
            PageViewModel injector = (PageViewModel) pp.generatedComponent();
            PrayerPraiseActivity prayerPraiseActivity = (PrayerPraiseActivity) pp;
            // getClass() throws NullPointerException if the component is null; a repeated callback
            // finds injected set and does nothing.
            injector.getClass();
        }
    }
}
