/*
 * Kotlin no-argument callback chosen by kind, always returning Unit. Kind 0 treats the fragment as
 * a SearchFragment and starts ProfileDetailActivity. Every other kind treats it as a
 * SmallGroupFragment: it reports a result to the target fragment, then leaves the screen.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;
import app.smallgroup5.SmallGroupFragment;
import app.ui.BaseFragment;

public final class NavigateToProfileDetailOrPopAction implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public NavigateToProfileDetailOrPopAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                FragmentActivity actHost = searchFragment.getActivity();
                searchFragment.startActivity(new Intent(actHost, ProfileDetailActivity.class));
                return Unit.INSTANCE;
            default:
                SmallGroupFragment smallGroupFragment = (SmallGroupFragment) this.fragment;
                Fragment target = smallGroupFragment.getTargetFragment();
                // A target fragment, when one is set, receives RESULT_OK, its target request code
                // and null data before any navigation happens.
                if (target != null) {
                    target.onActivityResult(smallGroupFragment.getTargetRequestCode(), Activity.RESULT_OK, null);
                }
                // With more than one back-stack entry, for example 2, popping returns to the
                // previous fragment. With 0 or 1 entries, the whole activity is finished instead.
                if (smallGroupFragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    smallGroupFragment.requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    smallGroupFragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
        }
    }
}
