/*
 * Turns one observed value into screen updates, with the branch fixed by the kind given at
 * construction. Each branch casts the parent to the type it needs, so a parent that does not match
 * its kind throws ClassCastException on the first value. Kind 0 fills a member-position card.
 * Kinds 1 and 2 map a Resource2 state to a loading dialog, a success dialog whose action leaves
 * the screen, or an error dialog. Any other kind passes the value, cast to String, to a
 * StringSendCallbackS parent.
 */
package app.ministry4

import androidx.core.view.isVisible
import id_.norrilor.android.R
import app.course.DetailFragment
import app.family.ui.CancelInviteFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.StringSendCallbackS
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import id_.norrilor.android.data.model.MinistryMemberPosition

/**
 * Observer callback shared by several screens; [kind] selects which screen's handling runs.
 */
class MultiKindHandler(private val parent: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Member view
            0 -> {
                // A null value is allowed: every field below is read null-safely, and null shows
                // the placeholder instead of the card.
                val memberPosition = value as MinistryMemberPosition?
                val member = memberPosition?.ministryMember

                val photo = member?.user?.document?.documentUrl
                val campus = member?.ministry?.ministryCampus?.name
                val name = member?.user?.fullName
                val role = member?.ministryMemberRole?.name
                val position = memberPosition?.ministryPosition?.name

                // Role "Lead" with position "Vocals" gives "Lead - Vocals". Role "Lead" with no
                // position gives "Lead". A blank role with "Vocals" gives "Vocals". When neither
                // is present the text is "No Position".
                val positionText =
                    if (!role.isNullOrBlank() && !position.isNullOrBlank())
                        "$role - $position"
                    else if (!role.isNullOrBlank())
                        role
                    else if (!position.isNullOrEmpty())
                        position
                    else
                        "No Position"

                val fragment = parent as CheckInListViewModel
                val vb = fragment.binding

                // Exactly one of the card and the placeholder is visible at a time.
                vb.selectedMemberContainer.isVisible = memberPosition != null
                vb.memberPlaceholder.isVisible = memberPosition == null

                // The placeholder drawable shows while the photo loads and also when there is no
                // photo URL. The corner radius of 10 dp is converted to pixels for the device.
                Glide.with(fragment.requireContext())
                    .load(photo)
                    .transform(CenterCrop(), RoundedCorners(10.dpToPx))
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .into(vb.profilePhotoIv)
                vb.profilePhotoIv.setPhotoUrl(photo)

                vb.campusTv.text = campus
                vb.nameTv.text = name
                vb.positionTv.text = positionText

                // The listener is set again on every emission and replaces the previous one.
                vb.editBtn.setOnClickListener { fragment.selectMember() }
            }

            1 -> {
                val result = value as Resource2<*>
                val fragment = parent as DetailFragment
                // Only Loading, Success and Error are handled. Any other Resource2 state leaves
                // the dialogs unchanged.
                if (result is Resource2.Loading)
                    LoadingIndicator.showDialogForFragment(fragment)
                else if (result is Resource2.Success<*>) {

                    LoadingIndicator.dismissDialog()

                    // The loading dialog is dismissed first. Closing the success dialog then
                    // leaves the screen through actionBack.
                    fragment.showSuccessDialog(
                        result.message
                    ) { fragment.actionBack() }
                }
                else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    fragment.handleErrorWithDialog(result.throwable, null)
                }
            }

            2 -> {
                val result = value as Resource2<*>
                // Works the same way as kind 1, except that success leaves through navigateBack.
                val fragment = parent as CancelInviteFragment
                if (result is Resource2.Loading)
                    LoadingIndicator.showDialogForFragment(fragment)
                else if (result is Resource2.Success<*>) {

                    LoadingIndicator.dismissDialog()

                    fragment.showSuccessDialog(
                        result.message
                    ) { fragment.navigateBack() }
                }
                else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    fragment.handleErrorWithDialog(result.throwable, null)
                }
            }

            else -> {
                (parent as StringSendCallbackS).invoke(value as String)
            }
        }
    }
}
