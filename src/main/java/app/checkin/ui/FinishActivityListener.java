package app.checkin.ui;

import android.app.Activity;
import android.content.DialogInterface;

import id_.norrilor.android.feature.common.ScanQrFragment;

/**
 * Finishes the fragment's activity and closes the dialog.
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener {
  public final ScanQrFragment activity;

  public FinishActivityListener(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  /**
   * Finishes the activity, if any, and dismisses the dialog.
   *
   * @param dialog the dialog that was clicked.
   * @param which which button being clicked by user.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ScanQrFragment fragment = this.activity;
    Activity activity = fragment.getActivity();
    // The fragment may already be detached and have no activity to finish. The dialog is dismissed
    // either way.
    if (activity != null) {
      activity.finish();
    }
    dialog.dismiss();
  }
}
