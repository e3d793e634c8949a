/*
 * Writes the tapped row's date string into the owning fragment's view model query input.
 */
package app.ministry2;

import android.view.View;

import id_.norrilor.android.data.model.MinistryAssignmentDate;

public final class AssignmentDateClickListener implements View.OnClickListener {
    public final MinistryAssignmentDate date;
    public final DateAdapter owner;

    public AssignmentDateClickListener(MinistryAssignmentDate dateItem, DateAdapter adapter) {
        this.date = dateItem;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        String dateStr = date.getDate();
        // A null date leaves the current query unchanged.
        if (dateStr != null) {
            owner.fragment.getAssignmentViewModel().queryInput.setValue(dateStr);
        }
    }
}
