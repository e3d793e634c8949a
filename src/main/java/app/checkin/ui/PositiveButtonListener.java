/*
 * Routes a positive button click on a MessageDialog to the given dialog listener with
 * BUTTON_POSITIVE, or dismisses the dialog when no listener was supplied.
 */
package app.checkin.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import id_.norrilor.android.feature.common.MessageDialog;

public final class PositiveButtonListener implements View.OnClickListener {
  public final DialogInterface.OnClickListener listener;
  public final MessageDialog dialog;

  public PositiveButtonListener(DialogInterface.OnClickListener listener, MessageDialog dialog) {
    super();
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View clickView) {
    DialogInterface.OnClickListener listener = this.listener;
    Dialog dialog = this.dialog;
    if (listener != null) {
      // Here dismissal is left to the listener; the dialog is closed directly only in the null
      // case.
      listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    } else {
      dialog.dismiss();
    }
  }
}
