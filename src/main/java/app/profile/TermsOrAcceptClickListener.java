/*
 * Handles a click by kind. Kind 0 shows the terms and conditions page in the app's web view from a
 * SettingsFragment. Any other kind asks an AssignmentDetailsFragment user to confirm accepting a
 * request.
 */
package app.profile;

import android.view.View;

import app.menu.WebViewLauncher;
import app.ministry.assignment.ApproveRequestListener;
import app.ministry.assignment.AssignmentDetailsFragment;
import app.ui.BaseFragment;

public final class TermsOrAcceptClickListener implements View.OnClickListener {
    public final BaseFragment target;
    public final int kind;

    public TermsOrAcceptClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment f = (SettingsFragment) target;
                WebViewLauncher.INSTANCE.open(f.requireActivity(), "https://www.app.example/terms-conditions/", "Terms & Conditions",
                        false, false);
                break;
            default:
                AssignmentDetailsFragment f2 = (AssignmentDetailsFragment) target;
                // Acceptance runs in ApproveRequestListener(f2, 0), which the dialog receives as
                // its confirm action, so the tap alone approves nothing.
                BaseFragment.showConfirmationDialog(f2, "Are you sure you want to accept this request?", null,
                        null, null, null, new ApproveRequestListener(f2, 0), 126);
                break;
        }
    }
}
