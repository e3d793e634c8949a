/*
 * Used as a dialog option: it starts the system image picker for the external images collection
 * and then closes the dialog.
 */
package app.ticket;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

public final class GalleryPickListener implements DialogInterface.OnClickListener {
    public final PostFormImageFragment fragment;

    public GalleryPickListener(PostFormImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PostFormImageFragment fragment = this.fragment;
        // Dereferences the fragment, so a null reference fails before the activity is started.
        fragment.getClass();
        // The picked image is delivered to the fragment's onActivityResult under request code 2.
        fragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        // Dismissed after the picker is launched, so the dialog does not stay over the returning
        // fragment.
        dialogInterface.dismiss();
    }
}
