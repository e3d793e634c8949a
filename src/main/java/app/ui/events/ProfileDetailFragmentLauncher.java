/*
 * Kotlin no-argument action that opens ProfileDetailActivity, using the captured HomeFragment's
 * host activity as the intent context.
 */
package app.ui.events;

import android.content.Intent;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

public final class ProfileDetailFragmentLauncher implements Function0 {
    public final HomeFragment fragment;

    public ProfileDetailFragmentLauncher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        FragmentActivity activity = homeFragment.getActivity();
        Intent intent = new Intent(activity, ProfileDetailActivity.class);
        // Started through the fragment rather than the activity. The action returns Unit because
        // it produces no value.
        homeFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
