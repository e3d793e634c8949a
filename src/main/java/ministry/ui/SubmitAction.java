package ministry.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Its only effect is I0().getSupportFragmentManager().popBackStack() on the fragment. It returns Unit to satisfy Function0.
 */
public final class SubmitAction implements Function0 {
    public final VolunteerRegistrationFragment2 fragment;

    public SubmitAction(VolunteerRegistrationFragment2 volunteerFormFragment) {
        this.fragment = volunteerFormFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
