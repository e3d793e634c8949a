/*
 * Callback that toggles one child's selection in ChildSelectionViewModel's live list. It reads the
 * child's id and finds the first list entry whose child has that id. It sets that entry's selected
 * flag to the inverse of the captured checked value, then sets the list back so observers refresh.
 */
package app.course.list;

import id_.norrilor.android.data.model.UserFamilyChild;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildSelectionUpdater implements Function0 {
    public final ChildSelectionViewModel.Data childItem;
    public final ChildSelectionFragment fragment;
    public final boolean checked;

    public ChildSelectionUpdater(ChildSelectionFragment fragment, ChildSelectionViewModel.Data childItem, boolean checked) {
        this.fragment = fragment;
        this.childItem = childItem;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        ChildSelectionViewModel viewModel = this.fragment.getViewModel();
        boolean selected = this.checked;
        UserFamilyChild child = this.childItem.getChild();
        Integer childIdValue;
        int childId;
        // A missing child or id falls back to -1. The search below skips entries whose child or id
        // is null; for example, a child with id 7 matches only an entry whose child id is 7.
        if (child != null && (childIdValue = child.getId()) != null) {
            childId = childIdValue;
        } else {
            childId = -1;
        }
        // The stored flag inverts checked: checked true deselects the entry, false selects it.
        boolean newSelected = !selected;
        androidx.lifecycle.MutableLiveData liveData = viewModel.getMutableSelectedChildren();
        Iterable iterable = (ArrayList) liveData.getValue();
        ChildSelectionViewModel.Data match = null;
        if (iterable != null) {
            for (Object element : iterable) {
                UserFamilyChild userChild = ((ChildSelectionViewModel.Data) element).getChild();
                if (userChild == null) {
                    continue;
                }
                Integer id = userChild.getId();
                if (id != null && id.intValue() == childId) {
                    match = (ChildSelectionViewModel.Data) element;
                    break;
                }
            }
        }
        if (match != null) {
            match.setSelected(newSelected);
        }
        // Setting the same list back notifies LiveData observers even though only an element
        // changed; a null list is replaced with an empty one.
        liveData.setValue(iterable == null ? new ArrayList<>() : iterable);
        return Unit.INSTANCE;
    }
}
