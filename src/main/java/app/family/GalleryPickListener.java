/*
 * Opens the system image picker over external storage images from a dialog choice, then dismisses
 * the dialog. The pick returns to FamilyInfoFragment under request code 2, while
 * CameraCaptureListener uses 1.
 */
package app.family;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

public final class GalleryPickListener implements DialogInterface.OnClickListener {
    public final FamilyInfoFragment fragment;

    public GalleryPickListener(FamilyInfoFragment familyInfoFragment) {
        this.fragment = familyInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FamilyInfoFragment familyInfoFragment = this.fragment;
        familyInfoFragment.getClass();
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        familyInfoFragment.startActivityForResult(intent, 2);
        dialogInterface.dismiss();
    }
}
