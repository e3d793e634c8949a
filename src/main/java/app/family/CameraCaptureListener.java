/*
 * Opens the camera from a dialog choice, with its output set to profile_picture.jpg in the
 * external cache directory, then dismisses the dialog. The result returns to FamilyInfoFragment
 * under request code 1, while GalleryPickListener uses 2.
 */
package app.family;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class CameraCaptureListener implements DialogInterface.OnClickListener {
    public final FamilyInfoFragment fragment;

    public CameraCaptureListener(FamilyInfoFragment familyInfoFragment) {
        this.fragment = familyInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FamilyInfoFragment familyInfoFragment = this.fragment;
        File file = familyInfoFragment.requireContext().getExternalCacheDir();
        // The file name is fixed, so each capture overwrites the previous one.
        File file2 = new File(file, "profile_picture.jpg");
        Uri uri = FileProvider.getUriForFile(familyInfoFragment.requireContext(), "mobile.app.android.jpcc.fileprovider", file2);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", uri);
        familyInfoFragment.startActivityForResult(intent, 1);
        dialogInterface.dismiss();
    }
}
