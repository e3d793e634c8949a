/*
 * Deferred action with two uses chosen by kind. Kind 0 returns the app preferences instance for
 * the confirm dialog's host activity. Any other kind reloads the current transition on a
 * TransitionDetailFragment by launching one of two fetch coroutines, picked by the view model's
 * transition type.
 */
package app.signup;

import app.data.dao.AppPreferences;
import androidx.fragment.app.FragmentActivity;
import app.nextgen4.TransitionDetailFragment;
import app.nextgen4.TransitionViewModel;
import app.nextgen4.FetchPageCoroutine;
import app.nextgen4.FetchFilteredCoroutine;
import app.ui.BaseFragment;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import id_.norrilor.android.data.model.NextGenTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionAction implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public TransitionAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds the transition type as its ordinal plus one, or -1 when there is no type.
        int i;
        switch (this.kind) {
            case 0:
                AppPreferences.Companion companion = AppPreferences.companion;
                FragmentActivity hostActivity = ((ConfirmDialogFragment) this.target).getHostActivity();
                companion.getClass();
                // Unlike the other branch, this one returns a real value instead of Unit, so
                // callers use it as a supplier.
                return AppPreferences.Companion.getInstance(hostActivity);
            default:
                TransitionDetailFragment transitionDetailFragment = (TransitionDetailFragment) this.target;
                TransitionDetailFragment.TransitionType transitionType = transitionDetailFragment.getViewModel().uiState;
                TransitionViewModel viewModel = transitionDetailFragment.getViewModel();
                NextGenTransition nextGenTransition = transitionDetailFragment.getViewModel().nextGenTransition;
                // -1 stands for no transition or no id and is passed to the coroutine as the id.
                int i2 = -1;
                if (nextGenTransition != null) {
                    Integer id = nextGenTransition.getId();
                    if (id != null) {
                        i2 = id.intValue();
                    }
                }
                if (transitionType == null) {
                    i = -1;
                } else {
                    // Example: the first constant (ordinal 0) gives 1 and runs
                    // FetchFilteredCoroutine, the second (ordinal 1) gives 2 and runs
                    // FetchPageCoroutine, and a null type or any later constant launches nothing.
                    i = transitionType.ordinal() + 1;
                }
                if (i != 1) {
                    if (i == 2) {
                        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new FetchPageCoroutine(viewModel, i2, null), 3);
                    }
                } else {
                    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new FetchFilteredCoroutine(viewModel, i2, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
