/*
 * Callback that pops the top back stack entry of the fragment's host activity, with kind choosing
 * which fragment type the stored fragment is cast to first.
 */
package appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ticket.RegistrationType;
import app.ui.BaseFragment;

public final class ViewModelRefreshAction implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public ViewModelRefreshAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs an AppointmentFragment2 and any other kind a RegistrationType; a mismatched
        // fragment throws ClassCastException before anything is popped.
        switch (this.kind) {
            case 0:
            {
                ((AppointmentFragment2) this.fragment).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
            default:
            {
                RegistrationType registrationFragment = (RegistrationType) this.fragment;
                registrationFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
