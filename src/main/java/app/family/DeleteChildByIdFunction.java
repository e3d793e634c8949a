/*
 * Launches LoadListByKeyCoroutine in the ProfileFormViewModel's viewModelScope for the child's id.
 * DeleteChildConfirmFunction passes it as its dialog's confirm action. The job is tied to the view
 * model, so clearing the view model cancels it.
 */
package app.family;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.UserFamilyChild;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteChildByIdFunction implements Function0 {
    public final EditFamilyFragment owner;
    public final UserFamilyChild child;

    public DeleteChildByIdFunction(EditFamilyFragment editFamilyFragment, UserFamilyChild userFamilyChild) {
        this.owner = editFamilyFragment;
        this.child = userFamilyChild;
    }

    @Override
    public final Object invoke() {
        ProfileFormViewModel profileFormViewModel = this.owner.getViewModel();
        Integer id = this.child.getId();
        // A child with no id sends -1 instead of failing on unboxing.
        int childId = id != null ? id.intValue() : -1;
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(profileFormViewModel), null, new LoadListByKeyCoroutine(profileFormViewModel, childId, null), 3);
        return Unit.INSTANCE;
    }
}
