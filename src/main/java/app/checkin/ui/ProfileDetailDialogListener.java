package app.checkin.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.programform.PostFormFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.feature.common.ScanQrFragment;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

/**
 * Dialog handler that either restarts scanning and opens {@link ProfileDetailActivity}, or
 * picks an image from the gallery.
 */
public final class ProfileDetailDialogListener implements DialogInterface.OnClickListener {
  public final int listener;
  public final BaseFragment activity;

  /**
   * Creates the dialog handler.
   */
  public ProfileDetailDialogListener(BaseFragment activity, int listener) {
    super();
    this.listener = listener;
    this.activity = activity;
  }

  /**
   * Runs the action chosen by the listener index.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Value 0 needs a ScanQrFragment and any other value a PostFormFragment. A mismatch throws
    // ClassCastException.
    switch (listener) {
      case 0:
        dialog.dismiss();
        ScanQrFragment activity = (ScanQrFragment) this.activity;
        // Scanning restarts before the profile screen opens, so it is already running when the
        // user comes back.
        activity.startCamera();
        Intent profileIntent = new Intent(activity.getActivity(), ProfileDetailActivity.class);
        activity.startActivity(profileIntent);
        break;
      default:
        PostFormFragment activity2 = (PostFormFragment) this.activity;
        activity2.pickImageFromGallery();
        // Dismisses only after the gallery pick has been requested.
        dialog.dismiss();
        break;
    }
  }
}
