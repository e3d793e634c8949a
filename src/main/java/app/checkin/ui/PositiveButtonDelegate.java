/*
 * Routes a positive button click on a NoTitleDialog to the dialog listener with BUTTON_POSITIVE,
 * or dismisses the dialog itself when no listener was given.
 */
package app.checkin.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class PositiveButtonDelegate implements View.OnClickListener {
  public final DialogInterface.OnClickListener listener;
  public final NoTitleDialog dialog;

  public PositiveButtonDelegate(DialogInterface.OnClickListener listener, NoTitleDialog dialog) {
    super();
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View clickView) {
    DialogInterface.OnClickListener listener = this.listener;
    Dialog dialog = this.dialog;
    if (listener != null) {
      // In this branch the dialog stays open unless the listener dismisses it.
      listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    } else {
      dialog.dismiss();
    }
  }
}
