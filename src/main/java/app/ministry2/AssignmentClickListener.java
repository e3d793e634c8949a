/*
 * Handles a tap on an assignment group row and routes it to one of two paths by list size. With
 * more than one assignment it opens a picker sheet, kept in the owning fragment's dateFormatter
 * field, and gives it the program code, the short-formatted query date, the leader flag and the
 * list; the user's choice then reaches an AssignmentsDialogCallback, which opens the detail
 * screen. With exactly one assignment it builds the detail arguments itself from that assignment
 * and its first member, then replaces the current screen. A null or empty list does nothing.
 */
package app.ministry2;

import id_.norrilor.android.data.model.MinistryAssignment;
import id_.norrilor.android.data.model.MinistryAssignmentMember;
import id_.norrilor.android.feature.common.ScreenNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;

import app.ministry.assignment.MinistryAssignmentFragment2;
import app.player.BundleFactory;
import app.util3.DateUtilsKt;

public final class AssignmentClickListener implements View.OnClickListener {
    /**
     * Adapter whose callback field supplies the owning MinistryAssignmentFragment for every action
     * below.
     */
    public final AssignmentGroupAdapter holder;
    public final ArrayList assignments;
    public final String programCode;

    public AssignmentClickListener(AssignmentGroupAdapter hostList, String programCode, ArrayList arrayList) {
        this.holder = hostList;
        this.programCode = programCode;
        this.assignments = arrayList;
    }

    @Override
    public final void onClick(View view) {
        MinistryAssignmentFragment f = this.holder.callback;
        ArrayList arrayList = this.assignments;
        int hostList = 0;

        // A null list counts as size 0, so it skips the sheet branch and is stopped by the empty
        // check further down.
        hostList = arrayList != null ? arrayList.size() : 0;
        String dateStr = null;

        // Several assignments: let the user pick one in a sheet; a single one opens its detail directly
        if (hostList > 1) {
            // The view model holds the query date as ISO text; it is parsed and reformatted to the
            // short form for the sheet, and stays null when no query is set.
            String queryValue = f.getAssignmentViewModel().queryValue.getValue();
            if (queryValue != null) {
                dateStr = DateUtilsKt.formatShortDate(DateUtilsKt.parseIsoDate(queryValue));
            }
            AssignmentsDialogCallback callback = new AssignmentsDialogCallback(f, arrayList);
            Fragment sheet = f.dateFormatter;
            // Only one sheet at a time: while the previously stored sheet is still added, further
            // taps do nothing, so quick repeated taps cannot stack sheets.
            if (sheet == null || !sheet.isAdded()) {
                MinistryViewModel vm = f.getAssignmentViewModel();
                Boolean isEnabled = vm.filterEnabled;
                Bundle left = new Bundle();
                left.putString("program_code", programCode);
                left.putString("date", dateStr);
                // A null filter flag is treated as not leader.
                left.putBoolean("is_leader", isEnabled != null ? isEnabled.booleanValue() : false);
                left.putParcelableArrayList("ministry_assignments", arrayList);
                FeatureViewModel dialog = new FeatureViewModel();
                dialog.setArguments(left);
                // Stored before show so that the added check above sees this sheet on the next
                // tap.
                f.dateFormatter = dialog;
                dialog.onAssignmentSelected = callback;
                dialog.show(f.getParentFragmentManager(), "assignment");
            }
            return;
        }
        // Reached with a size of 0 or 1; a size of 0 ends here.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Integer assignmentId = ((MinistryAssignment) arrayList.get(0)).getId();
        Collection memberList = ((MinistryAssignment) arrayList.get(0)).getMinistryAssignmentMembers();
        ArrayList<MinistryAssignmentMember> members;
        MinistryAssignmentMember member;
        Integer memberId;
        // The member id is taken only when the member list is non-empty and its first entry is
        // non-null; otherwise the detail screen receives a null member id.
        if (memberList != null && !memberList.isEmpty()
                && (members = ((MinistryAssignment) arrayList.get(0)).getMinistryAssignmentMembers()) != null
                && (member = members.get(0)) != null) {
            memberId = member.getId();
        } else {
            memberId = null;
        }
        MinistryViewModel vm = f.getAssignmentViewModel();
        Boolean isEnabled = vm.filterEnabled;
        Boolean hasEnded = ((MinistryAssignment) arrayList.get(0)).getHasEnded();
        Bundle payload = BundleFactory.create(assignmentId, memberId, "intent_ministry_assignment_id",
                "intent_ministry_assignment_member_id");
        payload.putSerializable("intent_is_leader", isEnabled);
        payload.putSerializable("intent_has_ended", hasEnded);
        // A single assignment carries no group list; the sheet path through
        // AssignmentsDialogCallback puts the whole list under this key instead.
        payload.putSerializable("intent_assignments", null);
        MinistryAssignmentFragment2 detail = new MinistryAssignmentFragment2();
        detail.setArguments(payload);
        ScreenNavigator.NavigatorDefaults.replaceScreen(f.getNavigationController(), detail, false, 14);
    }
}
