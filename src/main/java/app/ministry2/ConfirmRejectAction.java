/*
 * Runs once the user has confirmed rejecting a group of assignments. It joins the assignment ids
 * into one string and launches a LoadLookupCoroutine with that string in the view model's
 * coroutine scope.
 */
package app.ministry2;

import androidx.lifecycle.ViewModelKt;

import app.collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import app.coroutines.CoroutineBuilders;

import id_.norrilor.android.data.model.MinistryAssignment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmRejectAction implements Function0 {
    public final ArrayList assignments;
    public final MinistryAssignmentFragment fragment;

    public ConfirmRejectAction(MinistryAssignmentFragment fragment, ArrayList assignments) {
        this.assignments = assignments;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Iterable items = this.assignments;
        // Comma-separated ids of all assignments
        String value;
        if (items != null) {
            // The id list is pre-sized from the size of the source collection.
            ArrayList ids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items));
            for (MinistryAssignment assignment : (Iterable<MinistryAssignment>) items) {
                ids.add(assignment.getId());
            }
            // Example: ids 4, 9 and 12 give "4, 9, 12"; with a limit of -1 nothing is cut off, and
            // a null id is written as "null".
            value = CollectionsKt.joinToString(ids, ", ", "", "", -1, "...", null);
        } else {
            // A null assignment list passes a null string to the coroutine.
            value = null;
        }
        MinistryViewModel ministryViewModel = this.fragment.getAssignmentViewModel();
        // Launched in the view model's scope, so the work is tied to the view model rather than to
        // this fragment's view.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(ministryViewModel), null,
                new LoadLookupCoroutine(ministryViewModel, value, null), 3);
        return Unit.INSTANCE;
    }
}
