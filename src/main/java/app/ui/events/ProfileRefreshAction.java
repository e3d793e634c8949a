/*
 * Kotlin callback with two actions chosen by id. For 0 it opens profile detail from a
 * HomeFragment, and for any other id it reloads an EventDetailFragment's data through its
 * TransitionViewModel.
 */
package app.ui.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.course3.EventDetailFragment;
import app.course3.FamilyLoadCollector;
import app.course3.TransitionViewModel;
import app.menu.Resource2;
import app.ui.BaseFragment;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileRefreshAction implements Function0 {
    public final int id;
    public final BaseFragment target;

    public ProfileRefreshAction(BaseFragment baseFragment, int i) {
        this.id = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                Fragment fragment = (HomeFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                // For ids other than 0, target must be an EventDetailFragment, or the cast throws
                // ClassCastException.
                TransitionViewModel viewModel = ((EventDetailFragment) this.target).getViewModel();
                // The state switches to Loading with no data before the coroutine is launched, so
                // observers see loading before any result of the load arrives.
                viewModel.uiState.setValue(new Resource2.Loading<>(null));
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared. EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the coroutine at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FamilyLoadCollector(viewModel, null));
                return Unit.INSTANCE;
            }
        }
    }
}
