/*
 * Dialog click handler that launches the camera for a CourseFilesFragment. Without camera
 * permission it requests it under request code 10. With permission, it points the capture intent
 * at a fixed file in the external cache, shared through a FileProvider, and starts it for result
 * with code 1.
 */
package app.course.list;

import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class CameraCaptureListener implements DialogInterface.OnClickListener {
    public final CourseFilesFragment fragment;

    public CameraCaptureListener(CourseFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CourseFilesFragment fragment = this.fragment;
        String permission = "android.permission.CAMERA";
        String[] permissions = new String[]{permission};
        int permissionResult = ContextCompat.checkSelfPermission(fragment.requireContext(), permissions[0]);
        // Zero is PackageManager.PERMISSION_GRANTED; any other value means the permission is
        // missing.
        if (permissionResult != 0) {
            fragment.requestPermissions(permissions, 10);
        } else {
            File cacheDir = fragment.requireContext().getExternalCacheDir();
            String filename = "post_form_image.jpg";
            // The same file name is reused on every capture, so a new photo overwrites the
            // previous one.
            File file = new File(cacheDir, filename);
            String tag = "mobile.app.android.jpcc.fileprovider";
            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), tag, file);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", uri);
            fragment.startActivityForResult(intent, 1);
        }

        dialog.dismiss();
    }
}
