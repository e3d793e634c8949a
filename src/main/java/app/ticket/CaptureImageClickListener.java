/*
 * Dialog button handler that starts a camera app to take a photo for the family companion
 * fragment, then closes the dialog. The photo goes to one fixed file in the app's external cache,
 * so each capture overwrites the previous one.
 */
package app.ticket;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

public final class CaptureImageClickListener implements DialogInterface.OnClickListener {
   public final FamilyCompanionFragment fragment;

   public CaptureImageClickListener(FamilyCompanionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Fragment host = this.fragment;
      File cacheDir = host.requireContext().getExternalCacheDir();
      File photoFile = new File(cacheDir, "profile_companion_edit.jpg");
      // FileProvider turns the cache file into a content URI that the camera app may write to,
      // using the authority string given here.
      Uri photoUri = FileProvider.getUriForFile(host.requireContext(), "mobile.app.android.jpcc.fileprovider", photoFile);
      Intent captureImageClickListener = new Intent("android.media.action.IMAGE_CAPTURE");
      // The "output" extra names where the camera app should save the full image.
      captureImageClickListener.putExtra("output", photoUri);
      // Request code 1 lets the fragment's result handling tell a capture apart from a gallery
      // pick, which uses 2.
      host.startActivityForResult(captureImageClickListener, 1);
      dialog.dismiss();
   }
}
