package app.checkin.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import id_.norrilor.android.feature.common.ScanQrFragment;

/**
 * Opens the app's system settings page.
 */
public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
  public final ScanQrFragment fragment;

  public AppSettingsDialogListener(ScanQrFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * Opens the application details settings and dismisses the dialog.
   *
   * @param dialog the dialog to dismiss.
   * @param which  the clicked button.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ScanQrFragment fragment = this.fragment;

    Intent intent = new Intent();
    // For this action the data must be a package URI naming the app, so the system opens that
    // app's details page.
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Context context = fragment.getActivity();
    Uri uri = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
    intent.setData(uri);
    // Started through the fragment. The dialog is dismissed afterwards.
    fragment.startActivity(intent);
    dialog.dismiss();
  }
}
