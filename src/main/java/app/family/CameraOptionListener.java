/*
 * Starts a camera capture for the profile picture, targeting profile_picture.jpg in the external
 * cache; the result returns to the fragment under request code 1, then the dialog closes.
 */
package app.family;

public final class CameraOptionListener implements android.content.DialogInterface.OnClickListener {
    public final ProfileEditFragment f$0;

    public CameraOptionListener(ProfileEditFragment profileEditFragment) {
        this.f$0 = profileEditFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        androidx.fragment.app.Fragment fragment = this.f$0;
        java.io.File externalCacheDir = fragment.requireContext().getExternalCacheDir();
        java.io.File file = new java.io.File(externalCacheDir, "profile_picture.jpg");
        // A content URI is needed because a raw file path can't be handed to another app on newer
        // Android versions.
        android.net.Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(fragment.requireContext(), "mobile.app.android.jpcc.fileprovider", file);
        android.content.Intent intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
        // The camera app writes the full image to this URI.
        intent.putExtra("output", uriForFile);
        fragment.startActivityForResult(intent, 1);
        dialogInterface.dismiss();
    }
}
