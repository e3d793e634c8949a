/*
 * Dialog button handler that closes the dialog and opens the system app-details settings screen
 * for this app's package, launched from the ticket detail fragment.
 */
package app.ticket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
   public final TicketDetailFragment fragment;

   public OpenSettingsClickListener(TicketDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      Fragment host = this.fragment;
      Intent settingsClickListener = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      Context context = host.getActivity();
      // Builds a URI of the form package:<name>; if the fragment has no activity, the package part
      // is null.
      Uri dismiss = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
      settingsClickListener.setData(dismiss);
      // The intent is started through the fragment, so no result comes back here.
      host.startActivity(settingsClickListener);
   }
}
