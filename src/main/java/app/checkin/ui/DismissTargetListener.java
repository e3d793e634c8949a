/*
 * Dialog button handler whose index picks the host type: 0 treats the fragment as the scan
 * fragment and restarts its camera, and any other value treats it as the post form and opens its
 * camera. The scan path dismisses first, and the form path dismisses last.
 */
package app.checkin.ui;

import android.content.DialogInterface;

import app.programform.PostFormFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.feature.common.ScanQrFragment;

public final class DismissTargetListener implements DialogInterface.OnClickListener {
  public final int listener;
  public final BaseFragment activity;

  public DismissTargetListener(BaseFragment activity, int listener) {
    super();
    this.listener = listener;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (listener) {
      case 0:
        ScanQrFragment fragment = (ScanQrFragment) activity;
        dialog.dismiss();
        fragment.startCamera();
        break;
      default:
        PostFormFragment activity = (PostFormFragment) this.activity;
        activity.openCamera();
        dialog.dismiss();
        break;
    }
  }
}
