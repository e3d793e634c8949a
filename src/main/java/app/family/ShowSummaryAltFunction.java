/*
 * Launches ObserveResultCoroutine in the EditFamilyFragment's ProfileFormViewModel viewModelScope
 * and returns Unit at once, without waiting. Its body matches ShowSummaryFunction.
 */
package app.family;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSummaryAltFunction implements Function0 {
    public final EditFamilyFragment owner;

    public ShowSummaryAltFunction(EditFamilyFragment editFamilyFragment) {
        this.owner = editFamilyFragment;
    }

    @Override
    public final Object invoke() {
        // The job belongs to the view model's scope, so it is cancelled when the view model is
        // cleared, not when the fragment's view goes.
        ProfileFormViewModel profileFormViewModel = this.owner.getViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(profileFormViewModel), null, new ObserveResultCoroutine(profileFormViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
