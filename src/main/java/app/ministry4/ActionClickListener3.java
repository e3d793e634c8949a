/*
 * Click listener that dispatches on kind and casts the untyped target to the matching class. Kind
 * 0 opens SelectMemberFragment from an AssignmentFormFragment, kind 1 asks a RegistrationFragment
 * to confirm accepting an invitation, and every other kind runs a ClickableRemovableView's removal
 * callback. A target of the wrong class for its kind throws ClassCastException on the click.
 */
package app.ministry4;

import android.os.Bundle;
import android.view.View;

import app.player.BundleFactory;
import app.question.ui.ClickableRemovableView;
import app.ministry6.RegistrationFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.password.handlers.ConfirmPasswordListener;

public final class ActionClickListener3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final AssignmentFormFragment fragment = (AssignmentFormFragment) target;
                // The four selections are read from the form's view model at click time, so the
                // new screen gets the current choices, and any of them may be null.
                final Integer selectedPositionId = fragment.getViewModel().selectedPositionId;
                final Integer selectedMinistryId = fragment.getViewModel().selectedMinistryId;
                final Integer selectedRoleId = fragment.getViewModel().selectedRoleId;
                final Integer selectedCampusId = fragment.getViewModel().selectedCampusId;
                final Bundle bundle = BundleFactory.createBundle(selectedPositionId, selectedMinistryId, "intent_ministry_assignment_member_id", "intent_ministry_assignment_id");
                bundle.putSerializable("intent_ministry_master_id", selectedRoleId);
                bundle.putSerializable("intent_ministry_id", selectedCampusId);
                final SelectMemberFragment selectMemberFragment = new SelectMemberFragment();
                selectMemberFragment.setArguments(bundle);
                // The form is set as target fragment with request code 102, so the member picked
                // on the next screen can be sent back to it.
                selectMemberFragment.setTargetFragment(fragment, 102);
                ScreenNavigator.NavigatorDefaults.replaceScreen$default(fragment.getNavigationController(), selectMemberFragment, false, 14);
                break;
            }
            case 1: {
                final RegistrationFragment fragment2 = (RegistrationFragment) target;
                // The confirm action is a ConfirmPasswordListener bound to this fragment with kind
                // 1, and null is passed for the other dialog arguments.
                fragment2.showConfirmationDialog("Are you sure you want to accept this ministry invitation?", null, null, null, null, new ConfirmPasswordListener(fragment2, 1), null);
                break;
            }
            default: {
                final ClickableRemovableView clickableRemovableView = (ClickableRemovableView) target;
                final Function0<Unit> onRemove = clickableRemovableView.onRemove;
                // The removal callback is optional; with none set the click does nothing.
                if (onRemove != null) {
                    onRemove.invoke();
                    break;
                }
                break;
            }
        }
    }

    public ActionClickListener3(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
