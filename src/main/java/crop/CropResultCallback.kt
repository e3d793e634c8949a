package crop

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.ticket.FamilyCompanionFragment
import com.canhub.cropper.CropImageView
import java.io.File

/**
 * The companion photo's crop result: the cropped file becomes the form's attachment and is shown
 * in the photo view; a failed crop is reported in a toast.
 */
class CropResultCallback(private val fragment: FamilyCompanionFragment) :
    ActivityResultCallback<CropImageView.CropResult> {

    override fun onActivityResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            val path = result.getUriFilePath(fragment.requireContext()) ?: return
            val file = File(path)
            fragment.viewModel.attachment = file
            fragment.binding?.photo?.setImageURI(android.net.Uri.fromFile(file))
        } else {
            Toast.makeText(fragment.requireContext(), result.error?.message, Toast.LENGTH_LONG).show()
        }
    }
}
