/*
 * Handles the crop result. On success, it resolves the cropped image's file path and launches
 * FileLoadLambda with that file in the view model's viewModelScope, so the load is cancelled when
 * the view model is cleared. On failure, it shows the error's message in a long Toast.
 */
package app.program

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.launch
import java.io.File

class CropResultCallback(
    private val fragment: QuestionFormFragment
) : ActivityResultCallback<CropImageView.CropResult> {

    override fun onActivityResult(
        result: CropImageView.CropResult
    ) {
        if (result.isSuccessful) {
            val uri = result.getUriFilePath(
                context = fragment.requireContext()
            )
            val file = File(uri ?: "")
            val viewModel = fragment.getViewModel()
            viewModel.viewModelScope
                .launch(block = FileLoadLambda(
                    viewModel = viewModel,
                    file = file
                ))
        } else {
            Toast.makeText(
                fragment.requireContext(),
                result.error?.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
