/*
 * Dialog button listener that calls selectChurchOption on the owning CameraFragment for any
 * button, ignoring the dialog and the button index.
 */
package app.signup2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	public final CameraFragment fragment;

	public DismissDialogListener(CameraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.fragment.selectChurchOption();
	}
}
