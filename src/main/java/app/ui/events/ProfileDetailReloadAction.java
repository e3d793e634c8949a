/*
 * Kotlin no-argument action with two behaviours selected by actionId. With 0, it opens
 * ProfileDetailActivity from a HomeFragment; with any other value, it calls navigateToNextScreen
 * on a SelectParticipantsFragment. The BaseFragment target is cast to the branch's type, so a
 * mismatch throws ClassCastException.
 */
package app.ui.events;

import android.content.Intent;

import app.program.SelectParticipantsFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

public final class ProfileDetailReloadAction implements Function0 {
    public final int actionId;
    public final BaseFragment target;

    public ProfileDetailReloadAction(BaseFragment target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                FragmentActivity activity = homeFragment.getActivity();
                Intent intent = new Intent(activity, ProfileDetailActivity.class);
                homeFragment.startActivity(intent);
                return Unit.INSTANCE;
            // Every actionId except 0 reaches this branch, so the target must then be a
            // SelectParticipantsFragment.
            default:
                ((SelectParticipantsFragment) this.target).navigateToNextScreen();
                return Unit.INSTANCE;
        }
    }
}
