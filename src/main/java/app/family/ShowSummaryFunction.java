package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes a new ObserveResultCoroutine for the owner's view model to V3.B0_2.c.
 * ShowSummaryAltFunction does the same.
 */
public final class ShowSummaryFunction implements Function0 {
    public final EditFamilyFragment owner;

    public ShowSummaryFunction(EditFamilyFragment editFamilyFragment) {
        this.owner = editFamilyFragment;
    }

    @Override
    public final Object c() {
        ProfileFormViewModel profileFormViewModel = this.owner.getViewModel();
        V3.B0_2.c(androidx.lifecycle.U_2.a(profileFormViewModel), null, new ObserveResultCoroutine(profileFormViewModel, null), 3);
        return Unit.a;
    }
}
