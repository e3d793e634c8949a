/*
 * Kotlin Function0 whose result depends on its code. Code 0 returns the resource_gradient_end
 * color from a NotesFragment's context as an Integer. Any other code opens ProfileDetailActivity
 * from a SearchFragment and returns Unit.
 */
package app.ministry;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.profile.ui.SearchFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyActionFunction implements Function0 {
    public final int action;
    public final BaseFragment target;

    public LazyActionFunction(BaseFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast inside each branch, so code 0 needs a NotesFragment and every other
        // code a SearchFragment, or invoke throws ClassCastException.
        switch (this.action) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // invoked.
                return androidx.core.content.ContextCompat.getColor(((NotesFragment) this.target).requireContext(), R.color.resource_gradient_end);
            default:
                {
                    Fragment fragment = (SearchFragment) this.target;
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
                    return Unit.INSTANCE;
                }
        }
    }
}
