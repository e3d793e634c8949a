/*
 * One click listener serving two adapters, with the action chosen by type. For type 0 the payload
 * list goes to the group adapter's fragment to open the replacement dialog. For any other type the
 * payload is a ProgramAssignment, and its id is sent to the assignments fragment to show that
 * assignment's detail.
 */
package app.ministry2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.assignment.ui.AssignmentAdapter;
import app.assignment.ui.AssignmentsFragment;
import id_.norrilor.android.data.model.ProgramAssignment;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /** 0: payload is a group of assignments; otherwise a single program assignment. */
    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    public ClickDispatcher(RecyclerView.Adapter adapter, Object payload, int type) {
        this.type = type;
        this.owner = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // For this type, owner must be an AssignmentGroupAdapter and payload an ArrayList, or
            // the casts fail.
            case 0:
                ((AssignmentGroupAdapter) owner).callback.openReplacementDialog((ArrayList) payload);
                return;
            default:
                {
                    AssignmentsFragment listener = (AssignmentsFragment) ((AssignmentAdapter) owner).getListener();
                    Integer id = ((ProgramAssignment) payload).getId();
                    // A null id is sent as -1.
                    listener.showAssignmentDetail(id != null ? id.intValue() : -1);
                    return;
                }
        }
    }
}
