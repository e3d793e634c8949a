/*
 * Shows a confirm dialog about deleting a child's info through
 * EditFamilyFragment.showConfirmDialog. It hands over a DeleteChildByIdFunction for the same
 * child, which does the actual launch, and returns Unit.
 */
package app.family;

import id_.norrilor.android.data.model.UserFamilyChild;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteChildConfirmFunction implements Function0 {
    public final EditFamilyFragment owner;
    public final UserFamilyChild child;

    public DeleteChildConfirmFunction(EditFamilyFragment editFamilyFragment, UserFamilyChild userFamilyChild) {
        this.owner = editFamilyFragment;
        this.child = userFamilyChild;
    }

    @Override
    public final Object invoke() {
        EditFamilyFragment editFamilyFragment = this.owner;
        editFamilyFragment.showConfirmDialog("Delete Child Info", "Are you sure you want to delete child info?", new DeleteChildByIdFunction(editFamilyFragment, this.child));
        return Unit.INSTANCE;
    }
}
