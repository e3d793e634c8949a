/*
 * Hands the row's assignment list to the adapter's fragment through openReplacementDialog, which
 * is the same call ClickDispatcher makes for type 0.
 */
package app.ministry2;

import android.view.View;

import java.util.ArrayList;

public final class RemoveAssignmentClickListener implements View.OnClickListener {
    public final AssignmentGroupAdapter adapterHolder;
    public final ArrayList assignments;

    public RemoveAssignmentClickListener(AssignmentGroupAdapter adapterHolder, ArrayList arrayList) {
        this.adapterHolder = adapterHolder;
        this.assignments = arrayList;
    }

    @Override
    public final void onClick(View view) {
        this.adapterHolder.callback.openReplacementDialog(assignments);
    }
}
