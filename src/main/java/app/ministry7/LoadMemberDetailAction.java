/*
 * On invoke, starts LoadFilteredPositionsAction in the scope of the fragment's TeammatesViewModel
 * with the stored id, then returns Unit.
 */
package app.ministry7;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Launches the view model's load for the given ministry id
public final class LoadMemberDetailAction implements Function0 {

    public final MinistryDetailFragment fragment;
    public final int ministryId;

    public LoadMemberDetailAction(MinistryDetailFragment fragment, int ministryId) {
        this.fragment = fragment;
        this.ministryId = ministryId;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched at invoke time, not at construction, so it is the fragment's
        // current one.
        TeammatesViewModel viewModel = this.fragment.getViewModel();
        // Boxed to an Integer for the action's constructor.
        Integer requestedMinistryId = this.ministryId;

        CoroutineBuilders.launchWithContext(
                ViewModelKt.getViewModelScope(viewModel), null,
                new LoadFilteredPositionsAction(viewModel, requestedMinistryId, null),
                3);

        return Unit.INSTANCE;
    }
}
