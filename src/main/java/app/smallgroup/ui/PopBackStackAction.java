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
        // Runs the host's I0().E().U() chain once per invocation and checks no result.
        host.I0().E().U();
        return Unit.INSTANCE;
    }
}
