package app.player

import android.widget.Toast
import com.canhub.cropper.CropImageView
import app.programform.PostFormFragment
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.Player
import E2.A0_2
import kotlinx.coroutines.launch
import o3.o_2
import java.io.File

// Serves both as the crop result callback and as a player listener event.
class CropResultCallback(val target: Any) :
    f.b_2<CropImageView.CropResult>,
    o_2.a_2<Player.Listener> {

    /**
     * target must be a PostFormFragment on this path; the cast throws for any other type.
     */
    override fun a(result: CropImageView.CropResult) {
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

    /**
     * Here target must be an A0_2, so an instance serves only one of the two roles.
     */
    override fun b(playerListener: Player.Listener) {
        playerListener.e0((target as A0_2).k())
    }
}
