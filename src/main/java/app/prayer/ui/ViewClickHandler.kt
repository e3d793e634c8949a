/*
 * Routes clicks for several unrelated screens through one listener, where kind decides both how
 * the target is cast and what the click does. The actions are: open the add-prayer/praise
 * activity, confirm a candidate rejection, toggle password masking, expand or collapse a dashboard
 * card, switch a member form to its child tab, or pick an image source. The target must be the
 * type its kind expects, or the cast throws. The dashboard branch pairs with collapseCard below,
 * which undoes what the expand path sets.
 */
package app.prayer.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.applicants.RejectCandidateAction
import app.applicants.RejectCandidateFragment
import ui.dialog.MessageDialog as OptionsDialog
import app.member.AddMemberFragment
import app.smallgroup.dashboard.DashboardFragment
import app.ticket.GalleryPickListener
import app.ticket.PostFormImageFragment
import app.util3.drawableToBitmap
import id_.norrilor.android.R
import id_.norrilor.android.feature.prayerpraise.add.AddPrayerPraiseActivity

class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as PrayerPraiseListFragment
                fragment.startActivityForResult(
                    Intent(
                        fragment.activity,
                        AddPrayerPraiseActivity::class.java
                    ).apply {
                        // The list's current type and method 0 travel as extras, and request code
                        // 0 marks this launch when its result comes back to the fragment.
                        putExtra("type", fragment.viewModel.typeLiveData.value)
                        putExtra("method", 0)
                    },
                    0
                )
            }
            1 -> {
                val fragment = target as RejectCandidateFragment
                fragment.showConfirmationDialog(
                    message = "Are you sure you want to reject this candidate?",
                    onConfirm = RejectCandidateAction(fragment, 0)
                )
            }
            2 -> {
                val fragment = target as AgeGroupFragment
                // Without an edit text the click does nothing.
                val tv = fragment.editText ?: return
                // The caret end is saved so it can be restored after the toggle. selectionEnd is
                // -1 when there is no selection, which is why the restore below checks for a value
                // of 0 or more.
                val start = tv.selectionEnd
                // Masked text becomes plain, and anything else, whether plain or another
                // transformation, becomes masked.
                if (tv != null && tv.getTransformationMethod() is PasswordTransformationMethod) {
                    tv.setTransformationMethod(null)
                } else {
                    tv.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                if (start >= 0) {
                    tv.setSelection(start)
                }
                // updateIconState runs after the toggle, so it sees the new transformation.
                fragment.updateIconState()
            }
            3 -> {
                val fragment = target as DashboardFragment
                val binding = fragment.binding!!
                // The card's visibility is the toggle state: visible means collapse, and anything
                // else means expand.
                if (binding.detailCard.visibility == View.VISIBLE) {
                    fragment.collapseCard()
                } else {
                    (fun() {
                        // Flip the chevron to point the other way while the card is open
                        val matrix = Matrix()
                        // The 180° turn only takes effect through Bitmap.createBitmap, so the
                        // drawable is first turned into a bitmap and then copied with this matrix.
                        // The true flag filters while transforming.
                        matrix.postRotate(180f)
                        val bitmap: Bitmap? = fragment.requireContext()
                            .getDrawable(R.drawable.ic_chevr)?.let { drawableToBitmap(it) }
                        val mBitmap = bitmap?.let {
                            Bitmap.createBitmap(it, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        }
                        binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            BitmapDrawable(fragment.resources, mBitmap),
                            null
                        )
                        // The card is shown after the icon swap. collapseCard hides it again and
                        // puts the unrotated ic_chevr back.
                        binding.detailCard.visibility = View.VISIBLE
                    })()
                }
            }
            4 -> {
                val fragment = target as AddMemberFragment
                fragment.selectChildTab()
            }
            else -> {
                val fragment = target as PostFormImageFragment
                // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES. Earlier versions
                // use READ_EXTERNAL_STORAGE.
                val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                val permissions = arrayOf(
                    Manifest.permission.CAMERA,
                    readImagePermission,
                )
                when {
                    // The chooser opens only when both the camera and the image-read permissions
                    // are granted. If either is missing, both are requested together with request
                    // code 10, which the fragment's permission result can match.
                    permissions.all {
                        ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    } -> {
                        // Camera goes through ImageSourceDialogListener kind 1, and Gallery goes
                        // through GalleryPickListener, both with this fragment.
                        OptionsDialog.Builder(fragment.requireContext())
                            .setTitle("Choose from")
                            .addButton("Camera", ImageSourceDialogListener(fragment, 1))
                            .addButton("Gallery", GalleryPickListener(fragment))
                            .show()
                    }
                    else -> fragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA,
                            readImagePermission
                        ),
                        10
                    )
                }
            }
        }
    }
}

/** Closes the dashboard's detail card and turns the title's chevron back (the title tap opens it again). */
private fun DashboardFragment.collapseCard() {
    // With no binding, meaning no view, this does nothing.
    val binding = binding ?: return
    binding.detailCard.visibility = View.GONE
    // The plain resource replaces the rotated bitmap drawable that the expand branch set.
    binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        requireContext().getDrawable(R.drawable.ic_chevr),
        null
    )
}
