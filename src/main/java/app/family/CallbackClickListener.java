/*
 * Routes a view click to one of three actions picked by kind, and each reads the untyped target as
 * a different type. The target is a nullable Function0, or an AssignmentDetailsFragment that opens
 * a MinistryReplacementFragment with ids from its view model, or a CollapsibleCardView whose
 * expanded state is toggled. A target of the wrong type for its kind throws ClassCastException on
 * click.
 */
package app.family;

import android.os.Bundle;
import android.view.View;

import app.ministry.assignment.AssignmentDetailsFragment;
import app.ministry4.MinistryReplacementFragment;
import app.player.BundleFactory;

import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.common.ui.CollapsibleCardView;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CallbackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
        case 0: {
            Function0 function = (Function0) target;
            // A null function makes the click a no-op rather than a failure.
            if (function != null) {
                function.invoke();
            }
            return;
        }
        case 1: {
            AssignmentDetailsFragment assignmentDetailsFragment = (AssignmentDetailsFragment) target;
            // Four Integer ids are read here, and any may be null. The local names follow the
            // bundle keys, not the getters: intent_ministry_master_id gets getAssignmentId and
            // intent_ministry_id gets getActionId.
            Integer assignmentId = assignmentDetailsFragment.getViewModel().getReplacementId();
            Integer assignmentMemberId = assignmentDetailsFragment.getViewModel().getConfirmedKey();
            Integer ministryMasterId = assignmentDetailsFragment.getViewModel().getAssignmentId();
            Integer ministryId = assignmentDetailsFragment.getViewModel().getActionId();
            Bundle bundle = BundleFactory.bundleOf(assignmentId, assignmentMemberId, "intent_ministry_assignment_id", "intent_ministry_assignment_member_id");
            bundle.putSerializable("intent_ministry_master_id", ministryMasterId);
            bundle.putSerializable("intent_ministry_id", ministryId);
            MinistryReplacementFragment replacementFragment = new MinistryReplacementFragment();
            // Arguments are set before navigation, so the new fragment has them from creation.
            replacementFragment.setArguments(bundle);
            ScreenNavigator.NavigatorDefaults.replaceScreen(assignmentDetailsFragment.getNavigationController(), replacementFragment, false, 14);
            return;
        }
        default: {
            int defaultState = CollapsibleCardView.DEFAULT_STATE;
            ((CollapsibleCardView) target).toggleExpanded();
            return;
        }
        }
    }
}
