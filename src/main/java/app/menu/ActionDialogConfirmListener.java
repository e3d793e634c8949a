/*
 * Confirm-button handler that invokes the stored callback, if any, before closing the dialog.
 */
package app.menu;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionDialogConfirmListener implements DialogInterface.OnClickListener {

	public final Function0 callback;

	public ActionDialogConfirmListener(Function0 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Function0 callback = this.callback;
		// The callback runs first, so its work happens while the dialog is still showing.
		if (callback != null) {
			callback.invoke();
		}
		dialog.dismiss();
	}
}
