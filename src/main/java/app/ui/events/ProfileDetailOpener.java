/*
 * Kotlin no-argument action with two behaviours selected by actionId. With 0, it opens
 * ProfileDetailActivity from a HomeFragment; with any other value, it asks an
 * AppointmentListFragment's view model to refresh. Both branches return Unit, and each casts the
 * BaseFragment target to the type it needs.
 */
package app.ui.events;

import android.content.Intent;

import app.ui.BaseFragment;

import appointments.AppointmentListFragment;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

public final class ProfileDetailOpener implements Function0 {
    public final int actionId;
    public final BaseFragment target;

    public ProfileDetailOpener(BaseFragment target, int actionId) {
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
            // Any actionId other than 0 lands here; for example, 1 and 5 both trigger the refresh.
            default:
                ((AppointmentListFragment) this.target).getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
