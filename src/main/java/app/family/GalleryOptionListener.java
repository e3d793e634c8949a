/*
 * Opens the system picker over images in shared external storage when the gallery option is
 * chosen, sending the result to the profile fragment under request code 2, then closes the dialog.
 */
package app.family;

import android.content.Intent;
import android.provider.MediaStore;

public final class GalleryOptionListener implements android.content.DialogInterface.OnClickListener {
    public final ProfileEditFragment f$0;

    public GalleryOptionListener(ProfileEditFragment profileEditFragment) {
        this.f$0 = profileEditFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        androidx.fragment.app.Fragment fragment = this.f$0;
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, 2);
        dialogInterface.dismiss();
    }
}
