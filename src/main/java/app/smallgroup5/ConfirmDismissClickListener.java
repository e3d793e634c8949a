/*
 * Dialog button handler that runs the given submit handler and then dismisses the dialog.
 */
package app.smallgroup5;

import android.content.DialogInterface;

import app.ministry7.ReasonSubmitHandler;

public final class ConfirmDismissClickListener implements DialogInterface.OnClickListener {
    public final ReasonSubmitHandler action;

    public ConfirmDismissClickListener(ReasonSubmitHandler reasonSubmitHandler) {
        this.action = reasonSubmitHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The handler runs first, so if it throws, the dialog is left open.
        this.action.invoke();
        dialogInterface.dismiss();
    }
}
