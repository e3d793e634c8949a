/*
 * Click handler chosen by kind. Kind 0 types the digit "7" on a PinFragment. Any other kind opens
 * SelectMemberFragment2 for the replacement fragment's selected course, with no check that a
 * member was chosen beforehand. Its result returns under request code 103.
 */
package app.pin;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;

import app.ministry4.MinistryReplacementFragment;
import app.ministry4.SelectMemberFragment2;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class AssignmentIdClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public AssignmentIdClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ((PinFragment) baseFragment).getViewModel().inputDigit("7");
                return;
            default:
                MinistryReplacementFragment ministryReplacementFragment = (MinistryReplacementFragment) baseFragment;
                // The course id may be null. putSerializable stores the null as is, and the next
                // screen receives it under the assignment id key.
                Integer num = ministryReplacementFragment.getViewModel().getSelectedCourseId();
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_ministry_assignment_id", num);
                SelectMemberFragment2 selectMemberFragment = new SelectMemberFragment2();
                selectMemberFragment.setArguments(bundle);
                // Request code 103 keeps this screen's result apart from the member screens opened
                // with 102 and 104.
                selectMemberFragment.setRequestTarget(103, ministryReplacementFragment);
                ScreenNavigator.NavigatorDefaults.attachSlideNavigation$default(ministryReplacementFragment.getNavigationController(), selectMemberFragment, false, 14);
                return;
        }
    }
}
