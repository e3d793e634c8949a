/*
 * Dialog button listener that opens the system application-details settings screen for this app,
 * building a package URI from the fragment's activity.
 */
package app.signup2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
	public final CameraFragment fragment;

	public SettingsDialogListener(CameraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// open this app's system settings page
		Fragment fragment = this.fragment;
		fragment.getClass();
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		Context context = fragment.getActivity();
		// If the fragment is detached, getActivity is null and the URI's package part is null, and
		// startActivity on a detached fragment throws IllegalStateException.
		intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
		fragment.startActivity(intent);
	}
}
