/*
 * View click handler that shows the user tab of one of two fragments, chosen by action code. Code
 * 0 means an AddPartnerFragment and any other code a FamilyUsersFragment. The fragment must match
 * the code or the cast fails.
 */
package app.course.list;

import android.view.View;

import app.ticket.FamilyUsersFragment;
import app.ui.BaseFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int action;

    public SwitchClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((AddPartnerFragment)this.fragment).showUserTab();
                break;
            default:
                ((FamilyUsersFragment)this.fragment).showUserTab();
                break;
        }
    }
}
