/*
 * Launches ObserveResultCoroutine in the view model scope of an EditFamilyFragment's
 * ProfileFormViewModel and returns Unit immediately. ShowSummaryAltFunction does exactly the same.
 */
package app.family;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSummaryFunction implements Function0 {
    public final EditFamilyFragment owner;

    public ShowSummaryFunction(EditFamilyFragment editFamilyFragment) {
        this.owner = editFamilyFragment;
    }

    @Override
    public final Object invoke() {
        ProfileFormViewModel profileFormViewModel = this.owner.getViewModel();
        // Because the scope is the view model's, the coroutine keeps running across fragment view
        // changes and stops when the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(profileFormViewModel), null, new ObserveResultCoroutine(profileFormViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
