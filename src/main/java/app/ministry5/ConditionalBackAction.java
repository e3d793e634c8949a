package app.ministry5;

import app.ministry6.RegistrationFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action. Action 0 expects an AssistMeFragment owner; any other value expects a
 * RegistrationFragment.
 */
public final class ConditionalBackAction implements Function0 {
    public final int action;
    public final BaseFragment owner;

    public ConditionalBackAction(BaseFragment baseFragment, int action) {
        this.action = action;
        this.owner = baseFragment;

    }

    /** The group step passes no action: its branch is 0. */
    public ConditionalBackAction(AssistMeFragment assistMeFragment) {
        this(assistMeFragment, 0);
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                ((AssistMeFragment) owner).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            default:
                RegistrationFragment registrationFragment = (RegistrationFragment) owner;
                RegistrationFragment.RegistrationStep regs = registrationFragment.getViewModel().currentStep;
                int ord;
                // With no current step, ord is -1 and falls to the default branch, which does one
                // I0().getSupportFragmentManager().popBackStack() like mapped value 2.
                if (regs == null) {
                    ord = -1;
                } else {
                    ord = RegistrationFragment.WhenMappings.StepOrdinals[regs.ordinal()];
                }
                // The mapped step decides how far back to go: 1 calls finish(), 3 calls
                // I0().getSupportFragmentManager().popBackStack() twice, and every other value calls it once.
                switch (ord) {
                    case 1:
                        registrationFragment.requireActivity().finish();
                        break;
                    case 2:
                        registrationFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case 3:
                        registrationFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        registrationFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        break;
                    default:
                        registrationFragment.requireActivity().getSupportFragmentManager().popBackStack();
                }
                return Unit.INSTANCE;

        }
    }
}
