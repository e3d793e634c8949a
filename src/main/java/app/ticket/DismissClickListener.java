/*
 * Dialog button listener that closes its dialog no matter which button was pressed.
 */
package app.ticket;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
