/*
 * Serves two screens with one object. As a crop-result callback it expects a
 * FamilyCompanionFragment, and as a pull-to-refresh listener it expects a
 * SmallGroupProfileFragment. Each entry point casts the held fragment, and that cast throws
 * ClassCastException if the listener is registered with the other kind of screen.
 */
package app.smallgroup3

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.BaseFragment
import app.util3.dpToPx
import app.ticket.FamilyCompanionFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageView
import java.io.File

// Shared callback: crop results for FamilyCompanionFragment, pull-to-refresh for SmallGroupProfileFragment.
class ProfilePhotoListener(private val fragment: BaseFragment) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        // After this cast, binding and viewModel resolve as FamilyCompanionFragment members.
        fragment as FamilyCompanionFragment

        if (result.isSuccessful) {
            val options = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(10.dpToPx())
            )
            Glide.with(fragment).load(result.uriContent).apply(options)
                .into(fragment.binding!!.photo)
            val file = File(result.getUriFilePath(fragment.requireContext()) ?: "")
            // The view model keeps the cropped file for later use, separate from the preview that
            // Glide loads from the content URI.
            fragment.viewModel.photoFile = file
        } else {
            val exception = result.error
            // On a failed crop only a long toast is shown. photoFile keeps its previous value.
            Toast.makeText(fragment.requireContext(), exception?.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRefresh() {
        fragment as SmallGroupProfileFragment

        fragment.loadSmallGroup()
        // The spinner is cleared as soon as loadSmallGroup returns.
        fragment.binding!!.refreshLayout.isRefreshing = false
    }
}
