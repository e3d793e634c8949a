package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same behaviour as ShowSummaryFunction. Both launch ObserveResultCoroutine on the owner's view
 * model.
 */
public final class ShowSummaryAltFunction implements Function0 {
    public final EditFamilyFragment owner;

    public ShowSummaryAltFunction(EditFamilyFragment editFamilyFragment) {
        this.owner = editFamilyFragment;
    }

    @Override
    public final Object c() {
        ProfileFormViewModel profileFormViewModel = this.owner.getViewModel();
        V3.B0_2.c(androidx.lifecycle.U_2.a(profileFormViewModel), null, new ObserveResultCoroutine(profileFormViewModel, null), 3);
        return Unit.a;
    }
}
