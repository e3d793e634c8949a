/*
 * Dialog button listener whose kind chooses the action. Kind 0 opens the camera on a
 * PostFormFragment; any other kind empties the selected files held by an ApprovalFragment's
 * stateSaver. Either way, the dialog is then dismissed.
 */
package app.programform;

import android.content.DialogInterface;

import app.media.MediaPickerHelper;
import app.program.ApprovalFragment;
import app.ui.BaseFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
		case 0:
			((PostFormFragment)fragment).openCamera();
			break;
		default:
			String[] selectedFiles = new String[0];
			// The fragment must be an ApprovalFragment here, or the cast throws.
			MediaPickerHelper.setSelectedFiles(((ApprovalFragment)fragment).stateSaver, selectedFiles);
			break;
		}
		dialog.dismiss();
	}

	public final BaseFragment fragment;

	public final int kind;

	/*
	 * Constructor
	 */
	public DialogButtonListener(BaseFragment parent, int type) {
		this.kind = type;
		fragment = parent;
	}
}
