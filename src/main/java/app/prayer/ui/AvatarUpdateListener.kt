/*
 * Serves two unrelated hosts through one object. As a crop-result callback it shows the cropped
 * image in a PostFormImageFragment and stores the cropped file on that fragment's view model. As a
 * swipe-refresh listener it reloads the first page of a PrayerPraiseListFragment. Each entry point
 * casts the same wrapped fragment to a different type, so an instance must only be registered
 * where its host matches, or the cast throws ClassCastException.
 */
package app.prayer.ui

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ticket.PostFormImageFragment
import app.ui.BaseFragment
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.launch
import java.io.File

class AvatarUpdateListener(private val fragment: BaseFragment) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<CropImageView.CropResult> {
    /**
     * On success the preview is center-cropped and then rounded by 10dp, in that order, so the
     * corners are cut on the cropped image. On failure the crop error's message is shown as a long
     * toast.
     */
    override fun onActivityResult(result: CropImageView.CropResult) {
        val host = fragment as PostFormImageFragment
        when {
            result.isSuccessful -> {
                Glide.with(host)
                    .load(result.uriContent)
                    .apply(RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10))))
                    .into(host.binding!!.imageView)
                // The file is built from the crop's local path, kept apart from the URI that the
                // preview above loads.
                host.viewModel.pendingFile = File(result.getUriFilePath(host.requireContext()) ?: "")
            }
            else -> Toast.makeText(host.requireContext(), result.error?.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onRefresh() {
        val host = fragment as PrayerPraiseListFragment
        val viewModel = host.viewModel
        // Page is reset before the launch, so the scroll pagination, which reads viewModel.page,
        // starts over from the first page.
        viewModel.page = 1
        viewModel.viewModelScope.launch {
            viewModel.loadPage(1)
        }
    }
}
