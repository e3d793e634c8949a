/*
 * Shows the same delete-child confirmation text as DeleteChildConfirmFunction, but for a
 * UserFamilyInvite. Its confirm action is a DeleteInviteFunction for that invite.
 */
package app.family;

import id_.norrilor.android.data.model.UserFamilyInvite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteChildFunction implements Function0 {
    public final EditFamilyFragment owner;
    public final UserFamilyInvite invite;

    public DeleteChildFunction(EditFamilyFragment editFamilyFragment, UserFamilyInvite userFamilyInvite) {
        this.owner = editFamilyFragment;
        this.invite = userFamilyInvite;
    }

    @Override
    public final Object invoke() {
        EditFamilyFragment editFamilyFragment = this.owner;
        editFamilyFragment.showConfirmDialog("Delete Child Info", "Are you sure you want to delete child info?", new DeleteInviteFunction(editFamilyFragment, this.invite));
        return Unit.INSTANCE;
    }
}
