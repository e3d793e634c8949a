package app.di2;

import app.course2.NextGenMemberFragment;
import app.course2.NextGenMemberViewModel;
import app.resources.player.ReasonListHandler;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirmed action of a confirmation dialog. kind 1: the next-gen member screen's "remove user
 * from group": the member's removal runs in its view model and its result goes to
 * ReasonListHandler kind 2 (the success dialog, then back).
 */
public final class RemoveUserAction implements Function0<Unit> {
    public final BaseFragment fragment;
    public final int kind;

    public RemoveUserAction(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            NextGenMemberFragment memberFragment = (NextGenMemberFragment) fragment;
            NextGenMemberViewModel viewModel = memberFragment.getViewModel();
            viewModel.removeMember().observe(memberFragment.getViewLifecycleOwner(), new ReasonListHandler(2, memberFragment));
        }
        return Unit.INSTANCE;
    }
}
