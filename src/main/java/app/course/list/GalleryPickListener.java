/*
 * Dialog click handler that opens the system image picker for a CourseFilesFragment. If the read
 * permission is missing it requests it under code 10. Otherwise it starts a pick intent on
 * external image media for result with code 2. The dialog is dismissed either way.
 */
package app.course.list;

import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

public final class GalleryPickListener implements DialogInterface.OnClickListener {
    public final CourseFilesFragment fragment;

    public GalleryPickListener(CourseFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CourseFilesFragment fragment = this.fragment;
        // On TIRAMISU and later, image access needs READ_MEDIA_IMAGES; earlier releases use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        String[] permissions = new String[]{permission};
        int permissionResult = ContextCompat.checkSelfPermission(fragment.requireContext(), permissions[0]);
        if (permissionResult != 0) {
            fragment.requestPermissions(permissions, 10);
        } else {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.startActivityForResult(intent, 2);
        }

        dialog.dismiss();
    }
}
