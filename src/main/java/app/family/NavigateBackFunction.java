/*
 * Pops one entry of the EditFamilyFragment host activity's fragment back stack and returns Unit;
 * the pop itself runs asynchronously.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackFunction implements Function0 {
    public final EditFamilyFragment owner;

    public NavigateBackFunction(EditFamilyFragment editFamilyFragment) {
        this.owner = editFamilyFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
