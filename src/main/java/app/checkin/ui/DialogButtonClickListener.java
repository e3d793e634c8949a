/*
 * One click handler for two unrelated views, picked by the listener index: 0 acts as a message
 * dialog's negative button, and any other index opens a devotion information item. The instance
 * and argument fields need different types for each index, so a mismatched pair fails with a
 * ClassCastException on click.
 */
package app.checkin.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.devotion.DevotionInformationDelegate;
import id_.norrilor.android.data.model.Information;
import id_.norrilor.android.feature.common.MessageDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
  public final int listener;
  public final Object instance;
  public final Object argument;

  public DialogButtonClickListener(int listener, Object instance, Object argument) {
    super();
    this.listener = listener;
    this.instance = instance;
    this.argument = argument;
  }

  @Override
  public void onClick(View clickView) {
    switch (listener) {
      case 0: {
        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) instance;
        Dialog dialog = (MessageDialog) argument;
        if (listener != null) {
          // When a listener is given, the dialog is not dismissed here; only the null case
          // dismisses it.
          listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        } else {
          dialog.dismiss();
        }
        break;
      }
      default:
        DevotionInformationDelegate hub = (DevotionInformationDelegate) this.instance;
        Information information = (Information) this.argument;
        hub.getActivity().openInformation(information);
        break;
    }
  }
}
