/*
 * Kotlin callback whose action is picked by id. For 0 it opens profile detail from a HomeFragment,
 * and for any other id it trims the host activity's fragment back stack for a ChildSelectFragment.
 * target must be of the type its id expects, or the cast throws ClassCastException.
 */
package app.ui.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.program.ChildSelectFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
    public final int id;
    public final BaseFragment target;

    /**
     * Parameters come fragment first, then id, the reverse of ActionClickListener's constructor.
     */
    public PopBackStackAction(BaseFragment baseFragment, int i) {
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
            default: {
                // For ids other than 0, target must be a ChildSelectFragment.
                Fragment fragment = (ChildSelectFragment) this.target;
                // Pops every back stack entry except the first one.
                int last = fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 2;
                // With 4 entries, last is 2 and popBackStack runs three times (index 0 to 2), leaving one
                // entry. With fewer than 2 entries nothing is popped.
                if (last >= 0) {
                    // The count is read once before the loop because popBackStack only enqueues a
                    // pop. Re-reading the count inside the loop would not yet reflect the queued
                    // pops.
                    int index = 0;
                    while (true) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached.
                        fragment.requireActivity().getSupportFragmentManager().popBackStack();
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
