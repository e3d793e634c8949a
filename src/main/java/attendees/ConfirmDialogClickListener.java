/*
 * Dialog button listener bound to one SmallGroupAttendeeAction.
 */
package attendees;

import android.content.DialogInterface;

/**
 * Runs the attendee action, then dismisses the dialog.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final SmallGroupAttendeeAction attendeeAction;

    public ConfirmDialogClickListener(SmallGroupAttendeeAction attendeeAction) {
        this.attendeeAction = attendeeAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not read, so every button using this listener runs the same
        // action.
        attendeeAction.invoke();
        dialogInterface.dismiss();
    }

}
