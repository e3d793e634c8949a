/*
 * Routes a click on the check-in dialog's action button to the dialog's listener as a close
 * request; when no listener is set, the click does nothing.
 */
package app.checkin.ui;

import android.view.View;

import id_.norrilor.android.feature.common.CheckinNextgenDialog;

public final class ActionButtonClickListener implements View.OnClickListener {
  public final CheckinNextgenDialog fragment;

  public ActionButtonClickListener(CheckinNextgenDialog fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onClick(View clickView) {
    CheckinNextgenDialog.OnClickListener listener = this.fragment.listener;
    if (listener != null) {
      listener.onClose();
    }
  }
}
