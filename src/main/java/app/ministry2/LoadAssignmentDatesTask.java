/*
 * Takes the id of the first position of the first assignment, turns it into text, and launches a
 * LoadLookupCoroutine with it in the view model's scope. A null list, a null first assignment or
 * an empty position list pass null instead.
 */
package app.ministry2;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import id_.norrilor.android.data.model.MinistryAssignment;
import id_.norrilor.android.data.model.MinistryAssignmentPosition;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadAssignmentDatesTask implements Function0 {
    public final ArrayList assignments;
    public final MinistryAssignmentFragment fragment;

    public LoadAssignmentDatesTask(MinistryAssignmentFragment fragment, ArrayList arrayList) {
        this.assignments = arrayList;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.assignments;
        MinistryAssignment ministryAssignment;
        Collection ministryAssignmentPositions;
        // Reads index 0 directly, so a non-null list must hold at least one assignment.
        if (arrayList != null && (ministryAssignment = (MinistryAssignment) arrayList.get(0)) != null) {
            ministryAssignmentPositions = ministryAssignment.getMinistryAssignmentPositions();
        } else {
            ministryAssignmentPositions = null;
        }
        // Id of the first position of the first assignment, as text
        String string;
        // Missing or empty positions give a null string.
        if (ministryAssignmentPositions != null && !ministryAssignmentPositions.isEmpty()) {
            MinistryAssignment firstAssignment;
            ArrayList<MinistryAssignmentPosition> positions;
            MinistryAssignmentPosition position;
            Integer positionId;
            // Reads the same first assignment and position list again; a null first position gives
            // a null id.
            if (arrayList != null && (firstAssignment = (MinistryAssignment) arrayList.get(0)) != null
                    && (positions = firstAssignment.getMinistryAssignmentPositions()) != null
                    && (position = positions.get(0)) != null) {
                positionId = position.getId();
            } else {
                positionId = null;
            }
            // Example: position id 42 becomes "42", while a null id becomes the text "null".
            string = String.valueOf(positionId);
        } else {
            string = null;
        }
        MinistryViewModel ministryViewModel = this.fragment.getAssignmentViewModel();
        // The same launch as ConfirmRejectAction, but with a single position id instead of a
        // joined id list.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(ministryViewModel), null,
                new LoadLookupCoroutine(ministryViewModel, string, null), 3);
        return Unit.INSTANCE;
    }
}
