/*
 * Click handler shared by two screens and selected by kind. Kind 0 types the digit "6" on a
 * PinFragment. Any other kind works on a MinistryReplacementFragment. It needs a chosen position
 * member first, then opens a member screen for the selected course and that member. That screen
 * sends its result back to the replacement fragment under request code 102. The fragment passed in
 * must match the kind, or the cast fails when the user clicks.
 */
package app.pin;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;

import app.ministry4.MemberPositionViewModel;
import app.ministry4.MinistryMemberFragment;
import app.ministry4.MinistryReplacementFragment;

import app.player.BundleFactory;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class AssignmentClickListener implements View.OnClickListener {
    /**
     * This field chooses the branch in onClick. Zero means PIN digit entry, and every other value
     * means the ministry member flow.
     */
    public final int kind;
    public final BaseFragment fragment;

    public AssignmentClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ((PinFragment) baseFragment).getViewModel().inputDigit("6");
                return;
            default:
                MinistryReplacementFragment ministryReplacementFragment = (MinistryReplacementFragment) baseFragment;
                // With no member chosen, a message dialog is shown and navigation stops, so the
                // member screen never opens without a member id.
                if (ministryReplacementFragment.getViewModel().getPositionSelection().getValue() == null) {
                    BaseFragment.showSuccessDialog(ministryReplacementFragment, "Please select first member", null, null, 14);
                    return;
                }
                Integer num = ministryReplacementFragment.getViewModel().getSelectedCourseId();
                // The selection is read again rather than reused from the check above. The null
                // guard on the next line keeps a later cleared value from throwing.
                MemberPositionViewModel.PositionSelection selection = ministryReplacementFragment.getViewModel().getPositionSelection().getValue();
                // The course id may be null if no course is selected. The bundle is built anyway
                // and the member screen gets a null id.
                Bundle bundle = BundleFactory.create(num, selection != null ? selection.getMemberId() : null, "intent_ministry_assignment_id", "intent_ministry_assignment_member_id");
                MinistryMemberFragment memberFragment = new MinistryMemberFragment();
                memberFragment.setArguments(bundle);
                // Request code 102 and the target fragment route the member screen's result back
                // to this replacement fragment. Other listeners here use 103 and 104, so the codes
                // tell the results apart.
                memberFragment.setRequestTarget(102, ministryReplacementFragment);
                ScreenNavigator.NavigatorDefaults.attachSlideNavigation$default(ministryReplacementFragment.getNavigationController(), memberFragment, false, 14);
                return;
        }
    }
}
