/*
 * Kotlin no-argument action with three behaviours keyed by actionId. With 0, it opens
 * ProfileDetailActivity from a HomeFragment. With 1, it closes a MainActivity's bottom sheet and
 * refreshes that activity's view model. With any other value, it pops two entries off the back
 * stack of a MinistryDetailFragment's activity. The target is cast per branch.
 */
package app.ui.events;

import android.content.Intent;

import app.ministry7.MinistryDetailFragment;

import id_.norrilor.android.feature.app.MainActivity;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

public final class ProfileAndMainActions implements Function0<Unit> {
    public final int actionId;
    public final Object target;

    public ProfileAndMainActions(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                FragmentActivity activity = homeFragment.getActivity();
                Intent intent = new Intent(activity, ProfileDetailActivity.class);
                homeFragment.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment navigationHelper = mainActivity.navigationHelper;
                // The sheet may be null, and the refresh below still runs in that case.
                if (navigationHelper != null) {
                    navigationHelper.dismiss();
                }
                mainActivity.getViewModel().refresh();
                return Unit.INSTANCE;
            default:
                MinistryDetailFragment ministryDetailFragment = (MinistryDetailFragment) this.target;
                // popBackStack is asynchronous and each call enqueues one pop, so a stack [A, B,
                // C] ends as [A]. A pop with nothing left to pop does nothing.
                ministryDetailFragment.requireActivity().getSupportFragmentManager().popBackStack();
                ministryDetailFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
