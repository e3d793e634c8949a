/*
 * Dismisses the dialog whichever button was clicked; the button index is ignored.
 */
package app.prayer.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
