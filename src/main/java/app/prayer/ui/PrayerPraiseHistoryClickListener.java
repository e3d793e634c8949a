/*
 * Opens PrayerPraiseDetailActivity for a clicked history item. It passes the item and a Feature
 * computed from the view model's current state.
 */
package app.prayer.ui;

import android.content.Intent;
import android.view.View;

import app.coroutines.CoroutineBuilders;

import id_.norrilor.android.data.model.Feature;
import id_.norrilor.android.data.model.PrayerPraise;
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity;
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseHistoryActivity;

import prayer.PrayerFeatureLambda;
import prayer.PrayerViewModel;

public final class PrayerPraiseHistoryClickListener implements View.OnClickListener {

    public final PrayerPraiseItemDelegate activity;
    public final PrayerPraise item;

    public PrayerPraiseHistoryClickListener(PrayerPraiseItemDelegate activity, PrayerPraise item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The delegate's activity supplies both the launch context and the view model.
        PrayerPraiseHistoryActivity historyActivity = this.activity.activity;

        Intent intent = new Intent(historyActivity, PrayerPraiseDetailActivity.class);
        intent.putExtra("item", this.item);
        PrayerViewModel prayerViewModel = historyActivity.getViewModel();
        PrayerPraiseType data = prayerViewModel.getState().getValue();

        // The Feature is produced synchronously through CoroutineBuilders.runBlocking from the
        // state read just above, so both extras are on the intent before startActivity.
        Feature feature = (Feature) CoroutineBuilders.runBlocking(new PrayerFeatureLambda(data, prayerViewModel, null));
        intent.putExtra("feature", feature);

        historyActivity.startActivity(intent);
    }
}
