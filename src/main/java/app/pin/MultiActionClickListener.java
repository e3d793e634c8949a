/*
 * Click handler chosen by kind, whose target's type depends on that kind. Kind 0 types the digit
 * "8" on a PinFragment. Kind 1 needs a member chosen on a MinistryReplacementFragment and opens
 * SelectMemberFragment with the member, course, position and role ids, which answers under request
 * code 104. Any other kind treats the target as a Function0 and calls it when it is not null. A
 * target that does not match the kind throws ClassCastException on click.
 */
package app.pin;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;

import app.ministry4.MemberPositionViewModel;
import app.ministry4.MinistryReplacementFragment;
import app.ministry4.SelectMemberFragment;

import app.player.BundleFactory;

import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.jvm.functions.Function0;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target's type depends on kind: PinFragment for 0, MinistryReplacementFragment for 1, and
     * a Function0 or null for any other value.
     */
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PinFragment) obj).getViewModel().inputDigit("8");
                return;
            case 1:
                MinistryReplacementFragment ministryReplacementFragment = (MinistryReplacementFragment) obj;
                // The transfer selection is checked here, not the position selection. With nothing
                // chosen, a message dialog is shown and no screen opens.
                if (ministryReplacementFragment.getViewModel().getTransferSelection().getValue() == null) {
                    BaseFragment.showSuccessDialog(ministryReplacementFragment, "Please select first member", null, null, 14);
                    return;
                }
                MemberPositionViewModel.PositionSelection selection = ministryReplacementFragment.getViewModel().getTransferSelection().getValue();
                Integer num = selection != null ? selection.getMemberId() : null;
                Integer num2 = ministryReplacementFragment.getViewModel().getSelectedCourseId();
                Integer num3 = ministryReplacementFragment.getViewModel().getSelectedPositionId();
                Integer num4 = ministryReplacementFragment.getViewModel().getSelectedRoleId();
                // The argument order here is member id first, then course id, with the keys in the
                // same order. AssignmentClickListener passes them the other way round.
                Bundle bundle = BundleFactory.create(num, num2, "intent_ministry_assignment_member_id", "intent_ministry_assignment_id");
                // The position id is stored as the master id and the role id as the ministry id.
                // Either can be null.
                bundle.putSerializable("intent_ministry_master_id", num3);
                bundle.putSerializable("intent_ministry_id", num4);
                SelectMemberFragment selectMemberFragment = new SelectMemberFragment();
                selectMemberFragment.setArguments(bundle);
                // Request code 104 sends the result back to the replacement fragment, apart from
                // codes 102 and 103.
                selectMemberFragment.setRequestTarget(104, ministryReplacementFragment);
                ScreenNavigator.NavigatorDefaults.attachSlideNavigation$default(ministryReplacementFragment.getNavigationController(), selectMemberFragment, false, 14);
                return;
            default:
                // A null target does nothing here, so a listener built with no callback is a
                // harmless no-op.
                Function0 callback = (Function0) obj;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
