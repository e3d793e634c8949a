/*
 * Dialog button handler that lets the user try scanning again: it restarts the scan fragment's
 * camera, then dismisses the dialog.
 */
package app.checkin.ui;

import android.content.DialogInterface;

import id_.norrilor.android.feature.common.ScanQrFragment;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
  public final ScanQrFragment activity;

  public RetryDialogListener(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.startCamera();
    dialog.dismiss();
  }
}
