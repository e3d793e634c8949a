/*
 * Dispatches clicks by the classId fixed at construction. Id 0 lets the profile editor choose a
 * new picture: it checks camera and image-read permission, requests both if either is missing, and
 * otherwise shows a dialog offering camera or gallery. Id 1 shows a confirmation dialog for
 * cancelling an invitation.
 */
package app.family;

import android.content.Context;

import android.content.pm.PackageManager;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ProfileActionListener implements android.view.View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    public ProfileActionListener(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.$r8$classId) {
            case 0:
                Object obj = this.f$0;
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) obj;
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                java.lang.String str = "android.permission.READ_EXTERNAL_STORAGE";
                // From API 33 storage reads are split into per-media permissions, so images need
                // READ_MEDIA_IMAGES there instead of READ_EXTERNAL_STORAGE.
                if (sdkInt >= 33) {
                    str = "android.permission.READ_MEDIA_IMAGES";
                }
                Context context = profileEditFragment.requireContext();
                java.lang.String[] strArr = {"android.permission.CAMERA", str};
                // The bound of 2 matches strArr; the first permission not granted ends the check.
                for (int i = 0; i < 2; i++) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, strArr[i]) != PackageManager.PERMISSION_GRANTED) {
                        // Both permissions are requested under code 10 even if one is already
                        // held, and no picker is shown from this click.
                        profileEditFragment.requestPermissions(new java.lang.String[]{"android.permission.CAMERA", str}, 10);
                        return;
                    }
                }
                Context dialogContext = profileEditFragment.requireContext();
                id_.norrilor.android.feature.common.MessageDialog.Builder builder = new id_.norrilor.android.feature.common.MessageDialog.Builder(dialogContext);
                builder.setTitle("Choose from");
                // Each option listener keeps the fragment, so the chosen picker's result comes
                // back to that fragment's onActivityResult.
                builder.addButton("Camera", new CameraOptionListener(profileEditFragment));
                builder.addButton("Gallery", new GalleryOptionListener(profileEditFragment));
                builder.show();
                return;
            case 1:
                app.family.ui.CancelInviteFragment cancelInviteFragment = (app.family.ui.CancelInviteFragment) this.f$0;
                app.ui.BaseFragment.showConfirmationDialog(cancelInviteFragment, "Are you sure you want to cancel this invitation?", null, null, null, null, new app.family.ActionLambda(cancelInviteFragment, 4), 126);
                return;
            // Any other classId: f$0 must be a SkillsBinding whose signaturePad is cleared.
            default:
                SignaturePad signaturePad = ((app.databinding.SkillsBinding) this.f$0).signaturePad;
                signaturePad.clear();
                return;
        }
    }
}
