/*
 * Updates which child is selected in the view model's childItems list when the user taps a child.
 * It finds the child's id, gives every entry with that id the inverse of the checked flag, and
 * clears all other entries. Then it republishes the list so observers redraw.
 */
package app.member.ui;

import androidx.lifecycle.MutableLiveData;

import id_.norrilor.android.data.model.UserFamilyChild;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateSelectedChildAction implements Function0 {
    public final boolean checked;
    public final ChildSelectionViewModel.ChildSelection selectedChild;
    public final ChooseChildFragment viewModel;

    public UpdateSelectedChildAction(ChooseChildFragment viewModel, ChildSelectionViewModel.ChildSelection selectedChild, boolean z) {
        this.viewModel = viewModel;
        this.selectedChild = selectedChild;
        this.checked = z;
    }

    @Override
    public final Object invoke() {
        ChildSelectionViewModel childSelectionViewModel = this.viewModel.getViewModel();
        UserFamilyChild userFamilyChild = this.selectedChild.child;
        Integer id;
        // A missing child or a missing id maps to -1, so then only an entry whose own id is -1 can
        // match.
        int intValue = (userFamilyChild == null || (id = userFamilyChild.getId()) == null) ? -1 : id.intValue();
        // The new state inverts checked. Example: id 5 with checked false sets entry 5 to true and
        // every other entry to false.
        boolean z = !this.checked;
        MutableLiveData<ArrayList<ChildSelectionViewModel.ChildSelection>> mutableLiveData = childSelectionViewModel.childItems;
        ArrayList<ChildSelectionViewModel.ChildSelection> findOrOpenChat = mutableLiveData.getValue();
        if (findOrOpenChat != null) {
            for (ChildSelectionViewModel.ChildSelection childSelection : findOrOpenChat) {
                UserFamilyChild userFamilyChild2 = childSelection.child;
                if (userFamilyChild2 != null) {
                    Integer childId = userFamilyChild2.getId();
                    if (childId != null && childId.intValue() == intValue) {
                        childSelection.selected = z;
                        continue;
                    }
                }
                // Entries with no child, no id, or a different id are deselected, so only entries
                // that match the id can end up selected.
                childSelection.selected = Boolean.FALSE;
            }
        }
        // LiveData.setValue must run on the main thread and notifies observers even for the same
        // list instance. A null list becomes an empty one.
        mutableLiveData.setValue(findOrOpenChat == null ? new ArrayList<>() : findOrOpenChat);
        return Unit.INSTANCE;
    }
}
