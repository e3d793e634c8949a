/*
 * On a click, shows a confirmation dialog on the volunteer fragment asking whether all the data is
 * correct, with "Yes, Continue" and "Check Again" buttons. The dialog is given an ActionRunner
 * built from the same fragment with kind 1. The remaining arguments are passed through to
 * BaseFragment.showConfirmationDialog unchanged.
 */
package ministry.ui;

import android.view.View;

import app.signup.ActionRunner;
import app.ui.BaseFragment;

public final class ConfirmSubmitListener implements View.OnClickListener {
    public final MinistryVolunteerFragment fragment;

    public ConfirmSubmitListener(MinistryVolunteerFragment ministryVolunteerFragment) {
        this.fragment = ministryVolunteerFragment;
    }

    @Override
    public final void onClick(View view) {
        MinistryVolunteerFragment ministryVolunteerFragment = this.fragment;
        BaseFragment.showConfirmationDialog(ministryVolunteerFragment,
                null
                , "Are you sure all the data is correct?",null,
                "Yes, Continue",
                "Check Again",
                new ActionRunner(ministryVolunteerFragment, 1),77);
    }
}
