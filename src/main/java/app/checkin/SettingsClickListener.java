/*
 * A dialog button handler that opens the system application-details settings screen for this app.
 * It builds an intent with the app-details action and a "package:" URI that names the app's
 * package.
 */
package app.checkin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final CameraScanFragment fragment;

    public SettingsClickListener(CameraScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CameraScanFragment cameraScanFragment = this.fragment;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = cameraScanFragment.getActivity();
        // If the fragment is detached, getActivity is null and the URI carries a null package name
        // instead of the app's.
        intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // an activity.
        cameraScanFragment.startActivity(intent);
    }
}
