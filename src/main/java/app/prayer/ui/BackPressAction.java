/*
 * Back-press handler for PrayerPraiseListFragment. It disables its callback, then asks the host
 * activity to handle back as usual.
 */
package app.prayer.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {

    public final OnBackPressedCallback viewModel;
    public final PrayerPraiseListFragment fragment;

    public BackPressAction(OnBackPressedCallback viewModel, PrayerPraiseListFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Disabled first so the activity's back dispatch skips this callback instead of calling it
        // again.
        this.viewModel.setEnabled(false);
        ComponentActivity componentActivity = this.fragment.getActivity();
        // A detached fragment has no activity, and the back press is then dropped.
        if (componentActivity != null) {
            componentActivity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
