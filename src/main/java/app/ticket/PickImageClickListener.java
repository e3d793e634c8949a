/*
 * Dialog button handler that opens the system image picker over external media storage for the
 * family companion fragment, then closes the dialog.
 */
package app.ticket;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public final class PickImageClickListener implements DialogInterface.OnClickListener {
   public final FamilyCompanionFragment fragment;

   public PickImageClickListener(FamilyCompanionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Fragment host = this.fragment;
      // ACTION_PICK on the external images URI asks for one image from the shared gallery.
      Intent pickImageClickListener = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      // Request code 2 marks gallery results, while camera captures use 1.
      host.startActivityForResult(pickImageClickListener, 2);
      dialog.dismiss();
   }
}
