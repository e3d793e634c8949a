/*
 * Receives the result of the image crop screen for FamilyInfoFragment. On success it shows the
 * cropped image in the photo view with center crop and rounded corners, and stores the crop's file
 * path as a File on the view model. If a save was requested before the crop returned, saveChild is
 * then called with only the child id and nulls for every other field.
 */
package app.family

import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.request.RequestOptions

import android.widget.Toast
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import java.io.File

class CropResultCallback(val fragment: FamilyInfoFragment) : ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {

        // On failure only the error message from result.error is shown. The photo and the view model
        // are left unchanged.
        if (result.isSuccessful) {

            val options = RequestOptions()
            options.transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(10.dpToPx())
            )
            Glide.with(fragment)
                .load(result.uriContent)
                .apply(options)
                .into(fragment.binding!!.photo)

            //UPDATE MODEL
            val path = result.getUriFilePath(fragment.requireContext()).orEmpty()
            val file = File(path)
            fragment.viewModel.photoFile = file

            // saveRequested is compared with true, so a null value counts as no save requested.
            if(fragment.viewModel.saveRequested == true){
                fragment.viewModel.saveChild(
                    fragment.viewModel.familyChild?.id, null, null,
                    null, null, null)
            }
        }else{
            Toast.makeText(fragment.requireContext(), result.error?.message, Toast.LENGTH_LONG).show()
        }
    }
}
