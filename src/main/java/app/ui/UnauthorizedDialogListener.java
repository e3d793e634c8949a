package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import id_.norrilor.android.feature.auth.logout.LogoutActivity;

/**
 * The unauthorized dialog's button: closes the dialog and opens LogoutActivity, which logs out and
 * returns to the sign-in screen.
 */
public final class UnauthorizedDialogListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public UnauthorizedDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, LogoutActivity.class));
    }
}
