package app.ui.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the profile detail screen from the HomeFragment, with the FragmentActivity from getActivity() as the
 * Intent context.
 */
public final class OpenProfileDetailAction implements Function0 {
    public final HomeFragment fragment;

    public OpenProfileDetailAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
        return Unit.INSTANCE;
    }
}
