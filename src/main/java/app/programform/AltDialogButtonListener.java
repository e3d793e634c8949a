/*
 * Dialog button listener whose kind chooses the action. Kind 0 opens the gallery picker on a
 * PostFormFragment; any other kind clears the files selected in an ApprovalFragment's stateSaver.
 * Both cases then dismiss the dialog.
 */
package app.programform;

import android.content.DialogInterface;

import app.media.MediaPickerHelper;
import app.program.ApprovalFragment;
import app.ui.BaseFragment;

public final class AltDialogButtonListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
		case 0:
			((PostFormFragment)fragment).pickImageFromGallery();
			break;
		default:
			// An empty array, not null, becomes the new selection.
			String[] selectedFiles = new String[0];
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
	public AltDialogButtonListener(BaseFragment parent, int type) {
		this.kind = type;
		fragment = parent;
	}
}
