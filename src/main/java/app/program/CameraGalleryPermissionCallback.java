/*
 * Handles a choice from the attachment picker for one question. It first records the question
 * position on the form view model. If camera and gallery permissions are both granted, it shows a
 * Camera / Gallery dialog; otherwise it requests both with request code 10. The picker result
 * passed in is cast but not otherwise used.
 */
package app.program;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.programform.AttachmentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dialog.MessageDialog;

public final class CameraGalleryPermissionCallback implements Function1 {
    public final Integer value;
    public final QuestionFormFragment owner;

    public CameraGalleryPermissionCallback(QuestionFormFragment owner, Integer value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object val) {
        AttachmentFragment.PickerResult mode = (AttachmentFragment.PickerResult) val;
        QuestionFormFragment fragInVarClass = this.owner;
        ProgramFormViewModel model = fragInVarClass.getViewModel();
        // Set before either the dialog or the permission request, so that position already holds
        // this question's value on whichever path follows.
        model.position = this.value;
        String galleryPermission = "android.permission.READ_EXTERNAL_STORAGE";

        // On API 33 and above the gallery is checked with READ_MEDIA_IMAGES; below that it is
        // checked with READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPermission = "android.permission.READ_MEDIA_IMAGES";
        }

        boolean granted = true;
        Context context = fragInVarClass.requireContext();
        String[] permissions = new String[]{"android.permission.CAMERA", galleryPermission};
        for(int count=0;count<2;++count) {
            // The first permission not granted ends the loop.
            if(ContextCompat.checkSelfPermission(context, permissions[count]) == PackageManager.PERMISSION_GRANTED) continue;
            granted = false;
            break;
        }

        if(granted) {
            MessageDialog.Builder bld = new MessageDialog.Builder(fragInVarClass.requireContext());
            bld.addButton("Camera", new DialogRefreshListener2(fragInVarClass));
            bld.addButton("Gallery", new DialogResetListener2(fragInVarClass));
            bld.show();
        } else {
            permissions = new String[2];
            permissions[0] = "android.permission.CAMERA";
            permissions[1] = galleryPermission;
            fragInVarClass.askPermissions(10, permissions);
        }

        return Unit.INSTANCE;
    }
}
