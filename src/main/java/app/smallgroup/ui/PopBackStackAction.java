package app.smallgroup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {

    public final MemberProfileFragment host;

    public PopBackStackAction(MemberProfileFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Runs the host's requireActivity().getSupportFragmentManager().popBackStack() chain once per invocation and checks no result.
        host.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
