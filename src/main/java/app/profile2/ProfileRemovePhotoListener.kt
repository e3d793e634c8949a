package app.profile2

import app.ministry5.CampusListAdapter
import app.smallgroup3.DeclinePartnerFragment
import app.smallgroup3.declineRequest
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import kotlinx.coroutines.launch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import id_.norrilor.android.feature.common.MessageDialog
import java.io.File

/**
 * The photo tap on the profile picture screen (branch 0): asks for the camera and image
 * permissions when one is missing, otherwise offers Camera (request 1, into the fixed cache file
 * the screen reads back) or Gallery (request 2); ProfilePictureFragment.onActivityResult crops
 * the pick.
 */
class ProfileRemovePhotoListener(private val action: View.OnClickListener) : View.OnClickListener by action {

    constructor(fragment: ProfilePictureFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : this(View.OnClickListener {
        val mediaPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        val permissions = arrayOf(Manifest.permission.CAMERA, mediaPermission)
        val context = fragment.requireContext()
        if (permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
            fragment.requestPermissions(permissions, 10)
            return@OnClickListener
        }
        val dialog = MessageDialog.Builder(context)
        dialog.title = "Choose from"
        dialog.addButton("Camera") { chooser, _ ->
            val file = File(context.externalCacheDir, "profile_picture.jpg")
            val uri = FileProvider.getUriForFile(context, "mobile.app.android.jpcc.fileprovider", file)
            fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), 1)
            chooser.dismiss()
        }
        dialog.addButton("Gallery") { chooser, _ ->
            fragment.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
            chooser.dismiss()
        }
        dialog.show()
    })

    /** Branch 1: a campus row of the assist-me wizard; tapping the row toggles its check box. */
    constructor(holder: CampusListAdapter.CampusListViewHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : this(View.OnClickListener {
        holder.binding.checkBox.performClick()
    })

    /**
     * Branch 2: the decline-partner form's submit. The checked reason is sent; the "other" option
     * (or no choice) takes the typed reason, which must not be blank.
     */
    constructor(fragment: DeclinePartnerFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : this(View.OnClickListener {
        val binding = fragment.binding!!
        val checked = fragment.requireView().findViewById<RadioButton>(binding.optionGroup.checkedRadioButtonId)
        val reason = if (checked == null || checked.id == R.id.radio_other) binding.nameField.value.orEmpty() else checked.text.toString()
        if (reason.isBlank()) {
            fragment.showErrorDialog("Please choose the reason of your declination to give us feedback. Thank you!")
            return@OnClickListener
        }
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.declineRequest(reason) }
    })
}
