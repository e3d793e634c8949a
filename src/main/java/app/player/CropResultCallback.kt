package app.player

import android.widget.Toast
import com.canhub.cropper.CropImageView
import app.programform.PostFormFragment
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

// The crop result callback. (Its merged ExoPlayer listener event, library-internal code, is not
// kept: the player sends its own events.)
class CropResultCallback(val target: Any) :
    ActivityResultCallback<CropImageView.CropResult> {

    /**
     * target must be a PostFormFragment on this path; the cast throws for any other type.
     */
    override fun onActivityResult(result: CropImageView.CropResult) {
        val fragment = target as PostFormFragment
        if (result.isSuccessful) {
            // use the cropped image
            val uriFilePath = result.getUriFilePath(fragment.requireContext())
            val file = File(uriFilePath ?: "")

            val viewModel = fragment.viewModel
            // The upload runs in viewModelScope, so it is tied to the view model's life rather
            // than the fragment's view.
            viewModel.viewModelScope.launch {
                viewModel.uploadImage(file)
            }
        } else {
            // an error occurred
            val exception = result.error
            // The toast text is null when the failed result carries no error.
            Toast.makeText(
                fragment.requireContext(),
                exception?.message, Toast.LENGTH_LONG
            ).show()
        }
    }
}
