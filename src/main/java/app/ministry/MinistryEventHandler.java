/*
 * Acts as a one-argument Kotlin callback whose kind code chooses the branch. Kind 0 reacts to a
 * Resource2 state for a MinistryActivity. On success it clears the back stack and opens seat
 * selection with the view model's ministry, date, assignment and replacement data; on error it
 * shows the throwable. Both outcomes dismiss the loading dialog. Any other kind rebinds a
 * SelectParticipantsFragment's family members with a received list. Every call returns
 * Unit.INSTANCE.
 */
package app.ministry;

import android.os.Bundle;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ministry.assignment2.SeatSelectionFragment;
import app.program.SelectParticipantsFragment;
import app.ui.BaseActivity;
import id_.norrilor.android.data.model.MinistryAssignment;
import id_.norrilor.android.feature.common.ScreenNavigator;
import norrilor.android.feature.ministry.MinistryActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MinistryEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MinistryEventHandler(Object clazz, int method) {
        this.kind = method;
        this.target = clazz;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Resource2 resource = (Resource2) p1;
                // Loading states, and any state that is neither Success nor Error, leave the
                // dialog up and change nothing.
                if (!(resource instanceof Resource2.Loading)) {
                    MinistryActivity activity = (MinistryActivity) this.target;
                    if (resource instanceof Resource2.Success) {
                        LoadingIndicator.dismissDialog();
                        Integer ministryId = activity.getViewModel().getMinistryId();
                        String str = activity.getViewModel().getAssignmentDate();
                        MinistryAssignment assignment = activity.getViewModel().getAssignment();
                        Boolean fromInbox = Boolean.TRUE;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ministry_id", ministryId);
                        bundle.putSerializable("ministry_assignment_date", str);
                        // A missing assignment becomes the string "null" through String.valueOf;
                        // an id of 7 becomes "7".
                        bundle.putSerializable("assignment_ids", String.valueOf(assignment != null ? assignment.getId() : null));
                        bundle.putSerializable("replacement_id", activity.getViewModel().getReplacementId());
                        bundle.putSerializable("from_inbox", fromInbox);
                        SeatSelectionFragment seatSelection = new SeatSelectionFragment();
                        seatSelection.setArguments(bundle);
                        // Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole
                        // back stack, so going back will not return to the screens that were open
                        // before.
                        activity.getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        ScreenNavigator.NavigatorDefaults.replaceScreen(activity, seatSelection, false, 12);
                    } else if (resource instanceof Resource2.Error) {
                        LoadingIndicator.dismissDialog();
                        Throwable throwable = ((Resource2.Error) resource).getThrowable();
                        activity.showError(throwable);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList list = (ArrayList) p1;
                // A null list is ignored. Otherwise it is bound alongside the view model's current
                // family members, which may themselves be null.
                if (list != null) {
                    SelectParticipantsFragment selectFragment = (SelectParticipantsFragment) this.target;
                    selectFragment.bindMembers(selectFragment.getViewModel().getFamilyMembers().getValue(), list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
