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
    public final Object invoke() {
        Fragment activityFragment = fragment;
        // The same call is made three times in a row, each time going through requireActivity().getSupportFragmentManager() again.
        activityFragment.requireActivity().getSupportFragmentManager().popBackStack();
        activityFragment.requireActivity().getSupportFragmentManager().popBackStack();
        activityFragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
