/*
 * Dispatches a click by kind across four fragment types. Kind 0 asks the SettingsFragment user to
 * confirm logging out. Kind 1 asks for confirmation before cancelling an assignment request. Kind
 * 2 opens TransferMemberFragment for the group and user named in the fragment's arguments. Any
 * other kind sets a SupportFragment's status to Closed and submits Resolved. Each branch casts
 * target to the fragment type its kind expects.
 */
package app.profile;

import app.smallgroup5.GroupDetailsFragment;
import app.smallgroup5.TransferMemberFragment;

import support.SupportFragment;
import app.ministry.assignment.AssignmentDetailsFragment;
import app.ui.BaseFragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.feature.common.MessageDialog;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class LogoutClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public LogoutClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment f = (SettingsFragment) target;
                Context context = f.requireContext();
                MessageDialog.Builder builder = new MessageDialog.Builder(context);
                builder.setMessage("Are you sure you want to log out?");
                LogoutConfirmClickListener confirmListener = new LogoutConfirmClickListener(f);
                builder.setPositiveText("Yes");
                builder.setPositiveListener(confirmListener);
                builder.setNegativeText("Cancel");
                // Cancel has no listener; only "Yes" runs LogoutConfirmClickListener.
                builder.setNegativeListener(null);
                builder.show();
                break;
            case 1:
                AssignmentDetailsFragment f2 = (AssignmentDetailsFragment) target;
                // Confirming runs ProfileAction(f2, 2), while ContactClickListener's kind 1 passes
                // ProfileAction with kind 1.
                BaseFragment.showConfirmationDialog(f2, "Are you sure you want to cancel this request?", null,
                        null, null, null, new ProfileAction(f2, 2), 126);
                break;
            case 2:
                GroupDetailsFragment f3 = (GroupDetailsFragment) target;
                BaseBundle bundle = f3.getArguments();
                // Without arguments both ids become -1. With arguments but a missing key,
                // Bundle.getInt yields 0 instead.
                int smallGroupId = bundle != null ? bundle.getInt("small_group_id") : -1;
                BaseBundle bundle2 = f3.getArguments();
                int userId = bundle2 != null ? bundle2.getInt("intent_user_id") : -1;
                TransferMemberFragment fragment = new TransferMemberFragment();
                Bundle bundle3 = new Bundle();
                // The ids are passed on under the keys group_id and member_id, which differ from
                // the keys they were read from.
                bundle3.putInt("group_id", smallGroupId);
                bundle3.putInt("member_id", userId);
                fragment.setArguments(bundle3);
                // The transfer screen replaces the current one through the fragment's navigation
                // controller.
                ScreenNavigator.NavigatorDefaults.replaceScreen(f3.getNavigationController(), fragment, false, 14);
                break;
            default:
                SupportFragment f4 = (SupportFragment) target;
                // Closed is set before the Resolved resolution is submitted, in the same order as
                // ContactClickListener's In Progress and Not Resolved branch.
                f4.getViewModel().setStatus("Closed");
                f4.submitResolution("Resolved");
                break;
        }
    }
}
