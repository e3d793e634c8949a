/*
 * Forwards a click on one assignment row to the AssignmentsFragment held in the adapter's listener
 * field, which opens that assignment by its id.
 */
package app.assignment.ui;

import android.view.View;

import id_.norrilor.android.data.model.ProgramAssignment;

public final class AssignmentClickListener implements View.OnClickListener {

    public final ProgramAdapter adapter;

    public final ProgramAssignment assignment;

    public AssignmentClickListener(ProgramAdapter programAdapter, ProgramAssignment programAssignment) {
        this.adapter = programAdapter;
        this.assignment = programAssignment;
    }

    @Override
    public final void onClick(View it) {
        AssignmentsFragment assignmentsFragment = this.adapter.listener;
        Integer num = this.assignment.getId();
        // A null id is sent as -1 rather than unboxed, so the click cannot fail on a missing id.
        assignmentsFragment.openAssignment(num != null ? num.intValue() : -1);
    }
}
