/*
 * Opens the detail screen for the assignment the user picked in the multi-assignment sheet. The
 * sheet passes assignment id, member id and ended flag as untyped arguments, in that order; they
 * are cast and bundled with the leader flag read from the fragment's view model. The current
 * screen is then replaced by a MinistryAssignmentFragment2.
 */
package app.ministry2;

import id_.norrilor.android.feature.common.ScreenNavigator;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ministry.assignment.MinistryAssignmentFragment2;
import app.player.BundleFactory;

public final class AssignmentsDialogCallback implements Function3 {
    public final MinistryAssignmentFragment fragment;
    public final ArrayList assignments;

    public AssignmentsDialogCallback(MinistryAssignmentFragment owner, ArrayList arrayList) {
        this.fragment = owner;
        this.assignments = arrayList;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Integer assignmentId = (Integer) p1;
        Integer memberId = (Integer) p2;
        Boolean hasEnded = (Boolean) p3;
        MinistryAssignmentFragment f = fragment;

        MinistryViewModel vm = f.getAssignmentViewModel();
        Boolean isFilterEnabled = vm.filterEnabled;

        Bundle intentParams = BundleFactory.create(assignmentId, memberId, "intent_ministry_assignment_id",
                "intent_ministry_assignment_member_id");
        intentParams.putSerializable("intent_is_leader", isFilterEnabled);
        intentParams.putSerializable("intent_has_ended", hasEnded);
        // The whole group list travels with the chosen ids; the single-assignment tap in
        // AssignmentClickListener puts null under this key.
        intentParams.putSerializable("intent_assignments", assignments);
        MinistryAssignmentFragment2 detail = new MinistryAssignmentFragment2();
        detail.setArguments(intentParams);
        ScreenNavigator.NavigatorDefaults.replaceScreen(f.getNavigationController(), detail, false, 14);
        // Kotlin's Function3 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
