package app.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearBackStackAction implements Function0 {
    public final NextGenFragment fragment;

    public ClearBackStackAction(NextGenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        Fragment activityFragment = fragment;
        // The same call is made three times in a row, each time going through I0().E() again.
        activityFragment.I0().E().U();
        activityFragment.I0().E().U();
        activityFragment.I0().E().U();
        return Unit.INSTANCE;
    }
}
