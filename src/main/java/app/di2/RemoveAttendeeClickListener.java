package app.di2;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * The attendee list's confirm button (kind 1): "Yes" closes the dialog (a given listener closes it
 * itself) and runs the removal action it was given.
 */
public final class RemoveAttendeeClickListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;
    public final int kind;

    public RemoveAttendeeClickListener(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        action.invoke();
    }
}
