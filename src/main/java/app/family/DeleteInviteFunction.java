/*
 * Launches LoadByKeyCoroutine in the ProfileFormViewModel's viewModelScope with the invite's id.
 * DeleteChildFunction passes it as a confirm action. The job lives with the view model, not the
 * fragment.
 */
package app.family;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.UserFamilyInvite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteInviteFunction implements Function0 {
    public final EditFamilyFragment owner;
    public final UserFamilyInvite invite;

    public DeleteInviteFunction(EditFamilyFragment editFamilyFragment, UserFamilyInvite userFamilyInvite) {
        this.owner = editFamilyFragment;
        this.invite = userFamilyInvite;
    }

    @Override
    public final Object invoke() {
        ProfileFormViewModel profileFormViewModel = this.owner.getViewModel();
        Integer id = this.invite.getId();
        // A null invite id becomes -1 rather than throwing on unboxing.
        int inviteId = id != null ? id.intValue() : -1;
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(profileFormViewModel), null, new LoadByKeyCoroutine(profileFormViewModel, inviteId, null), 3);
        return Unit.INSTANCE;
    }
}
