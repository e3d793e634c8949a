/*
 * Serves as the crop-result callback for a profile-edit fragment and as the pull-to-refresh
 * listener for a ministry-profile fragment, reaching each by casting the shared host. A successful
 * crop is loaded into the profile image view with a center crop and rounded corners, and a File
 * from the crop's path is stored in the view model. A failed crop shows its error message in a
 * toast.
 */
package app.family

import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.activity.result.ActivityResultCallback
import app.ministry6.MinistryProfileFragment
import app.ui.BaseFragment
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import java.io.File

class ImageCropResultListener(
    private val host: BaseFragment
) : ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: Any?) {
        // The callback is typed Any?, so the result is cast here, and any other type throws
        // ClassCastException.
        result as CropImageView.CropResult
        host as ProfileEditFragment
        if (result.isSuccessful) {
            val requestOptions = RequestOptions().transform(
                CenterCropTransform(), RoundedCornersTransform(dpToPx(10))
            )
            Glide.with(host)
                .load(result.uriContent)
                .apply(requestOptions)
                .into((host).binding!!.ivProfile)
            // The File is built from the crop's local file path, not from the content URI loaded
            // into the view above.
            host.viewModel.file =
                File(result.getUriFilePath(host.requireContext()) ?: "")
        } else {
            Toast.makeText(host.requireContext(), result.error?.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Refresh requires the host to be a MinistryProfileFragment, while the crop handler above
     * requires a ProfileEditFragment.
     */
    override fun onRefresh() {
        (host as MinistryProfileFragment).loadArguments()
    }
}
