/*
 * Kotlin no-argument action that starts ProfileDetailActivity on behalf of the captured
 * HomeFragment, building the intent from the fragment's host activity.
 */
package app.ui.events;

import android.content.Intent;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

public final class ProfileDetailFragmentRelauncher implements Function0 {
    public final HomeFragment fragment;

    public ProfileDetailFragmentRelauncher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        FragmentActivity activity = homeFragment.getActivity();
        Intent intent = new Intent(activity, ProfileDetailActivity.class);
        // The launch goes through the fragment's startActivity, and the Unit result carries no
        // information.
        homeFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
