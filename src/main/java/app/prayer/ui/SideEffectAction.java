/*
 * Parameterless action whose kind decides what it does with owner, which must be the type that
 * kind expects or a ClassCastException follows. Kind 0 reloads the first page of a
 * PrayerPraiseListFragment's view model, and kind 1 replaces the CardListFragment's screen with a
 * new EditAccountFragment. Kinds 2 and 4, and any kind above 4, pop fragments off the host
 * activity's back stack. Kind 3 runs a pending paging retry. Every kind returns Unit.
 */
package app.prayer.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.account.edit.EditAccountFragment;
import app.applicants.RejectCandidateFragment;
import app.callbacks.PageSource;
import app.coroutines.CoroutineBuilders;
import app.member.NextGenSelectFragment;
import app.profile2.CardListFragment;

import course.history.CoursePagingSourceFactory;

import app.ticket.PostFormImageFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SideEffectAction implements Function0 {

    public final int kind;
    public final Object owner;

    public SideEffectAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PrayerPraiseViewModel viewModel = ((PrayerPraiseListFragment) owner).getViewModel();
                // The page counter is set to 1 before launching, matching the page 1 passed to the
                // load.
                viewModel.setPage(1);
                // The load runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new PrayerPraiseLoadLambda(viewModel, 1, null), 3);
                break;
            case 1:
                EditAccountFragment screen = new EditAccountFragment();
                ScreenNavigator.NavigatorDefaults.replaceScreen(((CardListFragment) owner).getNavigationController(), screen, false, 14);
                break;
            case 2:
                Fragment rejectFragment = (RejectCandidateFragment) owner;
                // popBackStack only queues each pop, so both pops take effect after this method
                // returns and remove two entries.
                rejectFragment.requireActivity().getSupportFragmentManager().popBackStack();
                rejectFragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 3:
                PageSource coursePagingSource = ((CoursePagingSourceFactory) owner).getSourceLiveData().getValue();
                if (coursePagingSource != null) {
                    Function0 function0 = coursePagingSource.getRetryCallback();
                    // The callback is cleared before it is invoked, so any callback it sets while
                    // running is kept rather than wiped; a missing source or callback makes this
                    // kind a no-op.
                    coursePagingSource.setRetryCallback(null);
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                break;
            case 4:
                Fragment fragment = (NextGenSelectFragment) owner;
                // Four queued pops remove four entries, against two for kind 2 and one for any
                // kind above 4.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                ((PostFormImageFragment) owner).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
