/*
 * Shared Function1 with two roles chosen by type. Type 0 takes a list of assignments and asks the
 * user to confirm rejecting them all; only on confirmation does ConfirmRejectAction start the
 * request. Any other type observes a Resource2 on an AssignmentDetailFragment: loading shows the
 * blocking indicator, success dismisses it and reloads the detail, and error dismisses it and
 * shows the fragment's error dialog.
 */
package app.ministry2;

import java.util.ArrayList;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ministry3.AssignmentDetailFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogResultHandler implements Function1 {
    /** 0: asks to reject all given assignments; otherwise observes a result on the detail screen. */
    public final int type;
    /**
     * Must be a MinistryAssignmentFragment for type 0 and an AssignmentDetailFragment otherwise;
     * invoke casts it without checking.
     */
    public final BaseFragment target;

    public DialogResultHandler(BaseFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                {
                    ArrayList list = (ArrayList) p1;
                    MinistryAssignmentFragment fragment = (MinistryAssignmentFragment) this.target;
                    BaseFragment.showConfirmationDialog(fragment, "Are you sure you want reject all of this assignments?",
                            null, null, null, null, new ConfirmRejectAction(fragment, list), 126);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Resource2 resource = (Resource2) p1;
                    AssignmentDetailFragment assignmentDetailFragment = (AssignmentDetailFragment) this.target;
                    // A Resource2 that is none of these three states changes nothing.
                    if (resource instanceof Resource2.Loading) {
                        LoadingIndicator.showDialogForFragment(assignmentDetailFragment);
                    } else if (resource instanceof Resource2.Success) {
                        // Each non-loading state dismisses the indicator that the loading state
                        // opened.
                        LoadingIndicator.dismissDialog();
                        assignmentDetailFragment.getViewModel().reload(1);
                    } else if (resource instanceof Resource2.Error) {
                        LoadingIndicator.dismissDialog();
                        assignmentDetailFragment.handleErrorWithDialog(((Resource2.Error) resource).getThrowable(), null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /** The check-assignments sheet's confirm reports its picked assignments here (type 0). */
    public final void onAssignmentsSelected(ArrayList assignments) {
        // Only valid with type 0; with any other type invoke would cast the list to Resource2 and
        // fail.
        invoke(assignments);
    }
}
