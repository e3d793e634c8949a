/*
 * Registered by HiltActivityBase's constructor, it runs when the activity's context becomes
 * available. On the first run it sets the activity's injected flag, fetches the generated
 * component as a PageViewModel and casts the activity to SearchActivity; later runs see the flag
 * and do nothing.
 */
package app.profile.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import id_.norrilor.android.feature.search.SearchActivity;

public final class ActivityBackPressCallback implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityBackPressCallback(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activityBase = this.activity;
        // The flag lives on the activity, so it keeps this body to a single run per activity
        // instance.
        if (!activityBase.injected) {
            activityBase.injected = true;
            PageViewModel viewModel = (PageViewModel) activityBase.generatedComponent();
            // Only the component and the activity type are checked; nothing is injected.
            SearchActivity searchActivity = (SearchActivity) activityBase;
            viewModel.getClass();
        }
    }
}
