/*
 * A zero-argument Kotlin function that runs one of two navigation or refresh actions on its target
 * fragment, chosen by an integer code. It returns Unit.
 */
package app.member.ui;

import app.program.AdditionalServicesFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int action;
    public final BaseFragment target;

    public DispatchAction(BaseFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Code 0 needs target to be a ChooseChildFragment, and any other code needs an
        // AdditionalServicesFragment. Otherwise the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                // Queues four back-stack pops on the activity's fragment manager; popBackStack is
                // asynchronous.
                for (int i = 0; i < 4; i++) {
                    ((ChooseChildFragment) this.target).requireActivity().getSupportFragmentManager().popBackStack();
                }
                return Unit.INSTANCE;
            default:
                ((AdditionalServicesFragment) this.target).getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
