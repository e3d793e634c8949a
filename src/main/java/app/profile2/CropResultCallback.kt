/*
 * Handles the outcome of an image crop started from ProfilePictureFragment. A successful crop is
 * shown in the fragment's icon view, center-cropped with 10 dp rounded corners. Its file path is
 * stored as the view model's photoFile, which PhotoUploadClickListener later passes to
 * saveProfile. A failed crop only shows a long toast with the error message.
 */
package app.profile2

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageView
import app.util3.dpToPx
import java.io.File

class CropResultCallback(private val fragment: ProfilePictureFragment) :
    ActivityResultCallback<CropImageView.CropResult> {

    override fun onActivityResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            // The fragment's view must still exist, since binding is dereferenced with !!; a
            // result arriving after onDestroyView would throw.
            RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(10)),
                )
                .also { options ->
                    Glide.with(fragment)
                        .load(result.uriContent).apply(options)
                        .into(fragment.binding!!.icon)
                    fragment.getViewModel().photoFile = File(
                        result.getUriFilePath(
                            fragment.requireContext()
                        ) ?: ""
                    )
                }

        } else {
            Toast.makeText(fragment.requireContext(), result.error?.message, Toast.LENGTH_LONG).show()
        }
    }

}
