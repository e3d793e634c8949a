package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import id_.norrilor.android.feature.auth.logout.LogoutActivity;

/**
 * The session-expired dialog's continue action: closes the dialog and opens LogoutActivity, which
 * logs out and returns to the sign-in screen.
 */
public final class LogoutFragmentListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;

    public LogoutFragmentListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.startActivity(new Intent(fragment.requireContext(), LogoutActivity.class));
    }
}
