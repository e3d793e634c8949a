/*
 * Shows the form for a companion who is not a registered user: first, middle and last name fields,
 * an avatar image and an add button. `onViewCreated` stores the family user id in the view model,
 * sets the placeholder avatar, wires the clicks and observes `viewModel.events`. An image picked
 * or captured elsewhere comes back through `onActivityResult` and is passed to `startCrop`. The
 * cropper's result goes to `AvatarUpdateListener`. `binding` exists only between `onCreateView`
 * and `onDestroyView`.
 */
package app.ticket

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import com.bumptech.glide.request.RequestOptions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R
import app.member.ClickActionListener
import app.prayer.ui.AvatarUpdateListener
import app.prayer.ui.ViewClickHandler
import app.databinding.AddMemberBinding
import app.smallgroup2.SmallGroupStateObserver
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import id_.norrilor.android.feature.common.form.TextFormField
import java.io.File

class PostFormImageFragment : HiltPostFormImageFragment() {
    /**
     * Public, and null before `onCreateView` and after `onDestroyView`.
     */
    var binding: AddMemberBinding? = null
    val viewModel: EventViewModel by viewModels()
    /**
     * Registered as a property initializer so it runs during construction. Activity Result
     * registration has to happen before the fragment reaches CREATED.
     */
    private val cropLauncher: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract(), AvatarUpdateListener(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments. A missing or null value under the key gives 0 from
        // `getInt`.
        viewModel.pendingId = arguments?.getInt("user_family_id")
        // Center-crops, then rounds the corners by 10 dp, with `profile_background` shown as the
        // placeholder.
        Glide.with(this)
            .asDrawable()
            .load("")
            .apply(
                RequestOptions().apply {
                    // dpToPx(10) turns 10 dp into pixels for the current screen density.
                    transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                    placeholder(R.drawable.profile_background)
                }
            ).into(binding!!.avatarImage)
        with(binding) {
            binding!!.addButton.setOnClickListener(ClickActionListener(this@PostFormImageFragment, 2))
            binding!!.avatarImage.setOnClickListener(ViewClickHandler(this@PostFormImageFragment, 5))
            // Tied to `viewLifecycleOwner`, so the observer stops when the view is destroyed, not
            // when the fragment is.
            viewModel.events.observe(
                viewLifecycleOwner,
                SmallGroupStateObserver(this@PostFormImageFragment, 2)
            )
        }
    }

    /**
     * Opens the cropper on the given image with guidelines drawn. The cropped result is delivered
     * to the `AvatarUpdateListener` registered above.
     */
    fun startCrop(uri: Uri) {
        cropLauncher.launch(
            CropImageContractOptions(
                uri = uri,
                CropImageOptions(guidelines = CropImageView.Guidelines.ON)
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 carries the chosen image's URI in `data`. Cancelled results and a null
        // `data` or URI are ignored.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { uri ->
                    startCrop(uri = uri)
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                FileProvider.getUriForFile(
                    requireContext(),
                    "mobile.app.android.jpcc.fileprovider",
                    File(requireContext().externalCacheDir, "profile_companion_non_user.jpg")
                )?.let { uri ->
                    startCrop(uri = uri)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate: View = inflater.inflate(R.layout.add_member, container, false)
        // `id` always holds the view being looked up, so the exception below names the first one
        // that is missing.
        var id = R.id.add_button
        val addButton: AppCompatButton? = ViewBindings.findChildViewById(inflate, id)
        if (addButton != null) {
            id = R.id.member_first_name
            val memberFirstName: TextFormField? = ViewBindings.findChildViewById(inflate, id)
            if (memberFirstName != null) {
                id = R.id.member_last_name
                val memberLastName: TextFormField? = ViewBindings.findChildViewById(inflate, id)
                if (memberLastName != null) {
                    id = R.id.member_middle_name
                    val memberMiddleName: TextFormField? = ViewBindings.findChildViewById(inflate, id)
                    if (memberMiddleName != null) {
                        id = R.id.avatar_image
                        val avatarImage: AppCompatImageView? = ViewBindings.findChildViewById(inflate, id)
                        if (avatarImage != null) {
                            // The layout's root must be a `ConstraintLayout`; any other root makes
                            // this cast throw.
                            val layout = inflate as ConstraintLayout
                            binding = AddMemberBinding(
                                layout,
                                addButton,
                                memberFirstName,
                                memberLastName,
                                memberMiddleName,
                                avatarImage
                            )
                            return layout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(id)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
