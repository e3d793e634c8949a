/*
 * Kotlin callback that, depending on id, either opens profile detail from a HomeFragment for 0 or
 * asks an AppointmentListFragment's view model to retry for every other id.
 */
package app.ui.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appointments.AppointmentListFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileRetryAction implements Function0 {
    public final int id;
    public final BaseFragment target;

    public ProfileRetryAction(BaseFragment baseFragment, int i) {
        this.id = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                Fragment fragment = (HomeFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
                return Unit.INSTANCE;
            }
            // Here target must be an AppointmentListFragment, and what retry does is left to its
            // view model.
            default:
                ((AppointmentListFragment) this.target).getViewModel().retry();
                return Unit.INSTANCE;
        }
    }
}
