/*
 * Runs one of several navigation actions chosen by index, with target cast to the fragment type
 * that index expects.
 */
package app.ministry3;

import app.signup.SignUpFragment5;
import app.smallgroup3.DeclinePartnerFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// indexed lambda: 0,1,2 case
public final class IndexedCallback implements Function0<Unit> {

    public final int index;

    public final BaseFragment target;

    public IndexedCallback(BaseFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        BaseFragment fragment;
        // Index 0 pops one back-stack entry on an AddMemberFragment, and 1 submits the phone
        // number on SignUpFragment5. Any other value, 2 or not, pops twice on a
        // DeclinePartnerFragment. A target of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                ((AddMemberFragment) target).requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 1:
                fragment = target;
                ((SignUpFragment5) fragment).submitPhoneNumber();
                break;
            default:
                fragment = target;
                DeclinePartnerFragment fragment2 = (DeclinePartnerFragment) fragment;
                fragment2.requireActivity().getSupportFragmentManager().popBackStack();
                fragment2.requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
