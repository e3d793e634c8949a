/*
 * When invoked, starts ProfileDetailActivity from the stored HomeFragment and returns Unit, as a
 * Kotlin Function0 requires.
 */
package app.ui.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenProfileDetailSecondAction implements Function0 {
    public final HomeFragment fragment;

    public OpenProfileDetailSecondAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fragment's host activity builds the explicit Intent, and startActivity is called on
        // the fragment, not the activity.
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
        return Unit.INSTANCE;
    }
}
