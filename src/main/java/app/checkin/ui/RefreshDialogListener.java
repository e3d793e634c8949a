/*
 * Dialog button handler that resumes scanning by starting the scan fragment's camera, and only
 * then dismisses the dialog.
 */
package app.checkin.ui;

import android.content.DialogInterface;

import id_.norrilor.android.feature.common.ScanQrFragment;

public final class RefreshDialogListener implements DialogInterface.OnClickListener {
  public final ScanQrFragment activity;

  public RefreshDialogListener(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.startCamera();
    dialog.dismiss();
  }
}
