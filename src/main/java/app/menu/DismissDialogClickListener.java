/*
 * Dialog button handler that only dismisses the dialog and ignores which button was pressed.
 */
package app.menu;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
