/*
 * Dialog button handler that starts the scan fragment's camera again before dismissing the dialog,
 * returning the user to scanning.
 */
package app.checkin.ui;

import android.content.DialogInterface;

import id_.norrilor.android.feature.common.ScanQrFragment;

public final class CloseAndReloadListener implements DialogInterface.OnClickListener {
  public final ScanQrFragment activity;

  public CloseAndReloadListener(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.startCamera();
    dialog.dismiss();
  }
}
