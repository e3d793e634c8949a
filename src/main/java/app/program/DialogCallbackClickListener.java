/*
 * Runs an optional callback when a dialog button is pressed and then dismisses the dialog, so the
 * dialog also closes when no callback was given.
 */
package app.program;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public DialogCallbackClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 callback = this.callback;
        if(callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
}
