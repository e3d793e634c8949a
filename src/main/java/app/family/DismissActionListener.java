/*
 * Dialog button listener that runs an optional Function0 and then dismisses the dialog; a null
 * action just dismisses. If the action throws, the dismiss is skipped.
 */
package app.family;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissActionListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DismissActionListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        dialogInterface.dismiss();
    }
}
