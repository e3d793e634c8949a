/*
 * Shows one family member's details in a form and lets the user replace the photo. onCreate copies
 * the "data" parcel and the "editable" flag into the view model, and onViewCreated fills the
 * fields from them, locks or unlocks the fields, and wires observers and click listeners. A photo
 * change runs showImagePicker, then onActivityResult for codes 1 and 2, then cropImage, and ends
 * in cropLauncher's CropResultCallback.
 */
package app.family

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.FamilyInfoBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.MessageDialog
import java.io.File
import java.util.Calendar

class FamilyInfoFragment : ComponentFragmentF() {
  /**
   * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated relies on that
   * window.
   */
  var binding: FamilyInfoBinding? = null

  val viewModel: BulletFormatter by viewModels()

  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * fragment is created.
   */
  val cropLauncher = registerForActivityResult(
    CropImageContract(),
    CropResultCallback(this)
  )

  fun showImagePicker() {
    // From Android 13 (TIRAMISU) image reads need READ_MEDIA_IMAGES, so older devices ask for
    // READ_EXTERNAL_STORAGE.
    val mediaPermission =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
      else
        Manifest.permission.READ_EXTERNAL_STORAGE
    val context = requireContext()
    val permissions = arrayOf(Manifest.permission.CAMERA, mediaPermission)

    // Ask for all permissions again as soon as one of them is missing
    for (permission in permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(
          arrayOf(Manifest.permission.CAMERA, mediaPermission), 10
        )
        // Returns without the dialog, so the picker opens only on a later call once both
        // permissions are granted.
        return
      }
    }

    val dialog = MessageDialog.Builder(requireContext())
    dialog.title = "Choose from"
    dialog.addButton(buttonText = "Camera", listener = CameraCaptureListener(this))
    dialog.addButton(buttonText = "Gallery", listener = GalleryPickListener(this))
    dialog.show()
  }

  fun cropImage(uri: Uri) {
    // Only the crop grid guidelines are switched on; all other crop settings keep the library
    // defaults.
    val options = CropImageOptions(
      guidelines = CropImageView.Guidelines.ON
    )

    cropLauncher.launch(CropImageContractOptions(uri = uri, cropImageOptions = options))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Camera capture
      1 -> {
        // Any other result, such as a cancelled capture, does nothing.
        if (resultCode == Activity.RESULT_OK) {
          // Reads a fixed file in external cache. getUriForFile throws IllegalArgumentException if
          // the file lies outside the provider's configured paths.
          val file = File(requireContext().externalCacheDir, "profile_picture.jpg")
          val imageUri: Uri? = FileProvider.getUriForFile(
            /* context = */ requireContext(),
            /* authority = */ "mobile.app.android.jpcc.fileprovider",
            /* file = */ file
          )

          if (imageUri != null) {
            cropImage(imageUri)
          }
        }
      }

      // Gallery pick
      2 -> {
        if (resultCode == Activity.RESULT_OK) {
          // A null intent or a result without a URI is ignored.
          val uri: Uri? = data?.data

          if (uri != null) {
            cropImage(uri)
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar(
      title = "Family Information"
    )

    // Both observers are bound to viewLifecycleOwner, so they detach at onDestroyView and aren't
    // doubled when the view is recreated.
    viewModel.childResult.observe(viewLifecycleOwner, PageStateHandler(0, this))

    viewModel.deleteResult.observe(viewLifecycleOwner, ResultStateHandler(0, this))

    with(binding!!) {
      genderField.setOptions(listOf("Male", "Female"))

      // child is null when the "data" argument is missing, so every read goes through this?. and
      // the fields get null or empty values.
      with(viewModel.child) {
        // The placeholder shows while loading and when the document URL is null; 10.dpToPx turns
        // the corner radius from dp into pixels.
        Glide.with(this@FamilyInfoFragment)
          .load(this?.document?.documentUrl)
          .apply(
            RequestOptions()
              .transform(CenterCrop(), RoundedCorners(10.dpToPx))
              .placeholder(R.drawable.placeholder)
          )
          .into(avatar)

        nameField.setText(text = this?.name)
        genderField.setValue(value = this?.gender)
        dobField.date = this?.birthday

        // Caps the picker at the current year, so no later birth year can be chosen.
        dobField.datePickerBottomDialog.setYearRange(
          maxYear = Calendar.getInstance().get(Calendar.YEAR)
        )

        // With a grade, all three fields come from its chain; for example grade "A" under age "5"
        // fills grade A and age 5. Without a grade, the grade field is left as it was.
        if (this?.churchAgeGrade != null) {
          churchAgeGroupField.setValue(value = this.churchAgeGrade?.churchAge?.churchAgeGroup?.name ?: "")
          churchAgeField.setValue(value = this.churchAgeGrade?.churchAge?.name ?: "")
          churchAgeGradeField.setValue(value = this.churchAgeGrade?.name ?: "")
        } else {
          churchAgeGroupField.setValue(value = this?.churchAge?.churchAgeGroup?.name ?: "")
          churchAgeField.setValue(value = this?.churchAge?.name ?: "")
        }
      }

      // Hidden for true; shown when the flag is false or null.
      deleteButton.visibility = if (viewModel.editable == true) View.GONE else View.VISIBLE

      deleteButton.setOnClickListener(ActionClickListener(this@FamilyInfoFragment, 0))

      avatar.setOnClickListener(MultiActionClickListener(this@FamilyInfoFragment, 0))
      editPhotoButton.setOnClickListener(ActionClickListener2(this@FamilyInfoFragment, 0))

      // editable is a nullable Boolean, so only true locks the fields; false or null unlocks them.
      // Dropdown icons are hidden only in the locked branch.
      with(viewModel.editable) {
        if (this == true) {
          nameField.binding.input.isEnabled = false
          genderField.isEnabled = false
          dobField.isEnabled = false
          churchAgeGroupField.isEnabled = false
          churchAgeField.isEnabled = false
          churchAgeGradeField.isEnabled = false

          genderField.hideDropdownIcon()
          churchAgeGroupField.hideDropdownIcon()
          churchAgeField.hideDropdownIcon()
          churchAgeGradeField.hideDropdownIcon()
        } else {
          nameField.binding.input.isEnabled = true
          genderField.isEnabled = true
          dobField.isEnabled = true
          churchAgeGroupField.isEnabled = true
          churchAgeField.isEnabled = true
          churchAgeGradeField.isEnabled = true
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set in onCreate so the view model holds both values before onViewCreated reads them.
    // editable is null when there are no arguments, and false when the key is missing.
    viewModel.child = arguments?.getParcelable("data")
    viewModel.editable = arguments?.getBoolean("editable")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FamilyInfoBinding.inflate(inflater, container, false)
    return requireNotNull(binding).root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so the destroyed view isn't kept alive while the fragment lives on.
    binding = null
  }

  /** Hands each value a dropdown's sheet selects to the handler built for it. */
  class FamilyFormFragmentObserver(private val handler: (String) -> Unit) : Observer<String?> {
    /**
     * A null value reaches the handler as an empty string.
     */
    override fun onChanged(value: String?) = handler(value ?: "")
  }
}
