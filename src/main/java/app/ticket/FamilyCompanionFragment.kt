/*
 * Edits one family companion. onCreate puts the companion from the arguments on the view model,
 * onCreateView builds the binding, and onViewCreated fills the name, phone and email fields and
 * the photo, preferring the linked user's data over the companion's own. Fields, the edit button
 * and the photo dialog are usable only when no user is linked. A picked image passes through
 * onActivityResult into the cropper. Saving hands the field texts to the view model, whose loading
 * and result states drive the progress view and the result handler.
 */
package app.ticket

import id_.norrilor.android.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import crop.CropResultCallback
import databinding.FamilyCompanionBinding
import id_.norrilor.android.data.model.UserFamilyCompanion
import id_.norrilor.android.feature.common.form.TextFormField
import app.util3.dpToPx
import java.io.File

class FamilyCompanionFragment : HiltFamilyCompanionFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; each binding!! relies on that.
     */
    var binding: FamilyCompanionBinding? = null
    /**
     * Scoped to this fragment, so the companion stored in onCreate is the one that onViewCreated
     * and the save handler read.
     */
    val viewModel: FamilyTicketViewModel by viewModels(ownerProducer = { this })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value falls back from the linked user to the companion. For example, a companion
        // with a user shows the user's phone even if its own phone differs.
        val name = viewModel.companion?.user?.fullName ?: viewModel.companion?.fullname
        val phone = viewModel.companion?.user?.phone ?: viewModel.companion?.phone
        val email = viewModel.companion?.user?.email ?: viewModel.companion?.email
        val photoUrl = viewModel.companion?.user?.document?.documentUrl
            ?: viewModel.companion?.document?.documentUrl

        binding!!.apply {
            // A companion tied to a user account is read-only here; only a companion without a
            // user can be edited.
            family.binding.root.apply { isEnabled = viewModel.companion?.user == null }
            spouse.binding.root.apply { isEnabled = viewModel.companion?.user == null }
            child.binding.root.apply { isEnabled = viewModel.companion?.user == null }

            edit.apply { visibility = if (viewModel.companion?.user == null) View.VISIBLE else View.GONE }

            // The family field holds the name, spouse holds the phone and child holds the email,
            // and the save handler reads them back in the same mapping.
            family.setText(name)
            spouse.setText(phone)
            child.setText(email)

            // Center-crops the photo and rounds its corners by 10 dp, with the camera drawable as
            // placeholder.
            Glide
                .with(this@FamilyCompanionFragment)
                .load(photoUrl)
                .apply(RequestOptions()
                    .transform(CenterCrop(),
                        RoundedCorners(dpToPx(10)))
                    .placeholder(R.drawable.camera))
                .into(binding!!.photo)

            if (viewModel.companion?.user == null) {

                // Opens the system picker for any image with request code 2, which
                // onActivityResult routes to the cropper.
                edit.setOnClickListener {
                    startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 2)
                }

                photo.setOnClickListener {
                    ImageDialogFragment()
                        .show(childFragmentManager, "image_dialog")
                }
            }

            // Sends the current companion with the edited texts; the outcome arrives through
            // resultState below.
            save.setOnClickListener {
                viewModel
                    .companions(context = requireContext(),
                        companion = viewModel.companion,
                        fullname = family.text.toString(),
                        email = child.text.toString(),
                        phone = spouse.text.toString())
            }

            viewModel.loadingState.observe(viewLifecycleOwner) { status ->
                showLoading(status)
            }

            // Both observers are bound to the view lifecycle, so they stop with the view and are
            // attached again for a new one.
            viewModel.resultState.observe(viewLifecycleOwner,
                CompanionResultHandler(this@FamilyCompanionFragment))
        }
    }

    /**
     * Registered while the fragment is constructed, because the activity result API needs
     * registration before the fragment is created; CropResultCallback receives the crop outcome.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract(), CropResultCallback(this))

    private fun cropImage(uri: Uri) {
        cropLauncher.launch(CropImageContractOptions(uri,
            CropImageOptions(guidelines = CropImageView.Guidelines.ON)))
    }

    /**
     * Request code 1 crops profile_picture.jpg from the external cache, shared through the
     * FileProvider authority, and code 2 crops the Uri returned by the picker. Results that are
     * not OK and any other code are ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val context = requireContext()
                    FileProvider
                        .getUriForFile(context, "mobile.app.android.example.fileprovider",
                            File(context.externalCacheDir, "profile_picture.jpg"))
                        ?.let { cropImage(uri = it) }
                }
            }

            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let { cropImage(uri = it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the companion; a missing argument leaves it
        // null, so editing is enabled.
        viewModel.companion = arguments?.getParcelable<UserFamilyCompanion>("user_companion")
        // the family id is read here but not kept
        arguments?.getInt("user_family_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater
            .inflate(R.layout.family_companion, container, false)
        // Each required view is looked up by id, and a missing one throws with its resource name.
        val idSave = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.save)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.save)}")
        val idEdit = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.edit)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.edit)}")
        // The progress view is only checked for presence here; showLoading finds it by id each
        // time.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.progress)}")
        val idChild = ViewBindings.findChildViewById<TextFormField>(root, R.id.child)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.child)}")
        val idFamily = ViewBindings.findChildViewById<TextFormField>(root, R.id.family)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.family)}")
        val idSpouse = ViewBindings.findChildViewById<TextFormField>(root, R.id.spouse)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.spouse)}")
        val idPhoto = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.photo)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.photo)}")
        // The cast requires the layout's root to be a ConstraintLayout.
        binding = FamilyCompanionBinding(root as ConstraintLayout,
            idSave,
            idEdit,
            idChild,
            idFamily,
            idSpouse,
            idPhoto)
        return root
    }

    /** Shows the form's progress view while the companion is being saved. */
    fun showLoading(loading: Boolean) {
        view?.findViewById<View>(R.id.progress)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }
}
