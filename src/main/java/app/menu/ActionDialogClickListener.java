/*
 * Dialog button handler that runs an optional no-argument callback and then dismisses the dialog,
 * whatever button was pressed.
 */
package app.menu;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

	public final Function0 callback;

	public ActionDialogClickListener(Function0 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Function0 callback = this.callback;
		// A null callback is allowed; the dialog still closes.
		if (callback != null) {
			callback.invoke();
		}
		dialog.dismiss();
	}
}
