/*
 * Dialog button handler whose kind selects the action. Kind 0 runs a BackPressAction and closes
 * the dialog. Any other kind launches the camera for a PostFormImageFragment and then closes the
 * dialog.
 */
package app.prayer.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.ticket.PostFormImageFragment;

public final class ImageSourceDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;

    public ImageSourceDialogListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ((BackPressAction) owner).invoke();
                dialogInterface.dismiss();
                return;
            default:
                PostFormImageFragment fragment = (PostFormImageFragment) owner;

                File file = fragment.requireContext().getExternalCacheDir();
                // The file name is fixed, so each capture overwrites the previous photo in the
                // external cache directory.
                File photoFile = new File(file, "profile_companion_non_user.jpg");
                // FileProvider throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                Uri photoUri = FileProvider.getUriForFile(fragment.requireContext(), "mobile.app.android.jpcc.fileprovider", photoFile);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", photoUri);
                // The camera writes to the URI in the "output" extra, and the fragment must match
                // request code 1 when the result comes back.
                fragment.startActivityForResult(intent, 1);

                dialogInterface.dismiss();
        }
    }
}
