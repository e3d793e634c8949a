/*
 * Kotlin no-argument callback whose action depends on kind, and it returns Unit either way. Kind 0
 * treats the fragment as a SearchFragment and starts ProfileDetailActivity from its host activity.
 * Every other kind treats the fragment as a SupportFormFragment and pops its activity's fragment
 * back stack.
 */
package app.profile.ui;

import android.content.Intent;

import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import support.SupportFormFragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.BaseFragment;

public final class NavigateToProfileDetailAction implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public NavigateToProfileDetailAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fragment's class must match its kind; a mismatch throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                FragmentActivity actHost = searchFragment.getActivity();
                searchFragment.startActivity(new Intent(actHost, ProfileDetailActivity.class));
                return Unit.INSTANCE;
            default:
                SupportFormFragment supportFormFragment = (SupportFormFragment) this.fragment;
                supportFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
