/*
 * Builds one card per MinistryAssignmentReplacement. Each card shows the assigned member's date,
 * program, name and role beside the proposed replacement member's name, campus and positions. It
 * also shows both avatars and a status badge. Tapping a card opens ReplacementDetailFragment with
 * the row id and the adapter-wide actionType, using clickHandler's activity.
 */
package app.ministry.assignment

import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMinistryReplacementBinding
import app.util3.dpToPx
import app.util3.formatMediumDate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import id_.norrilor.android.feature.common.ScreenNavigator

class ReplacementAdapter : RecyclerView.Adapter<ReplacementAdapter.ReplacementViewHolder>() {

    var clickHandler: MinistryAssignmentFragment? = null
    /**
     * Must be assigned before the RecyclerView asks for getItemCount, or the lateinit access
     * throws.
     */
    lateinit var replacements: ArrayList<MinistryAssignmentReplacement>
    /**
     * Shared by every row and read only when a row is tapped.
     */
    var actionType: MinistryAssignmentModels.ReplacementKind? = null

    /** actionType under the name the replacements observer sets it. */
    var selectionType: MinistryAssignmentModels.ReplacementKind?
        get() = actionType
        set(value) { actionType = value }

    inner class ReplacementViewHolder(val binding: ItemMinistryReplacementBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return replacements.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplacementViewHolder {
        val binding = ItemMinistryReplacementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReplacementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReplacementViewHolder, position: Int) {
        val replacement = replacements[position]

        val avatarUrl = replacement.ministryAssignmentMember?.ministryMember?.user?.document?.documentUrl

        // If both the start date and the program name are null, the text is "- | -".
        val dateGroupTxt = "${replacement.ministryAssignmentMember?.ministryAssignment?.program?.startDate?.formatMediumDate() ?: "-"} | " + "${replacement.ministryAssignmentMember?.ministryAssignment?.program?.displayName ?: "-"}"
        val memberNameTxt = replacement.ministryAssignmentMember?.ministryMember?.user?.fullName
        val roleTxt = replacement.ministryAssignmentMember?.ministryMember?.ministryMemberRole?.name
        val positionTxt = replacement.ministryAssignmentMember?.ministryPosition?.name

        // Blank counts as missing. Role "Leader" with a blank position gives "Leader", and both
        // missing gives "No Position".
        val roleInfo = when {
            !roleTxt.isNullOrBlank() && !positionTxt.isNullOrBlank() -> {
                roleTxt + " - " + positionTxt
            }
            !roleTxt.isNullOrBlank() -> { roleTxt }
            !positionTxt.isNullOrBlank() -> { positionTxt }
            else -> { "No Position" }
        }

        val replacementAvatarUrl = replacement.ministryMember?.user?.document?.documentUrl
        val campusTxt = replacement.ministryMember?.ministry?.ministryCampus?.name
        val replacementMemberNameTxt = replacement.ministryMember?.user?.fullName
        val replacementRoleTxt = replacement.ministryMember?.ministryMemberRole?.name
        // Positions named Usher and Greeter give "Usher, Greeter". An empty list gives an empty
        // string, which the when below treats as missing; a null list leaves the value null.
        val replacementPositions = replacement.ministryMember?.ministryMemberPositions?.joinToString(", ") { it.ministryPosition?.name ?: "" }

        val replacementRoleInfo = when {
            !replacementRoleTxt.isNullOrBlank() && !replacementPositions.isNullOrBlank() -> {
                replacementRoleTxt + " - " + replacementPositions
            }
            !replacementRoleTxt.isNullOrBlank() -> { replacementRoleTxt }
            !replacementPositions.isNullOrBlank() -> { replacementPositions }
            else -> { "No Position" }
        }

        holder.binding.apply {
            // Rounded, center-cropped avatars with a placeholder while loading
            val memberOptions = RequestOptions()
            // The crop is applied before the rounding, and the 10 dp corner radius is converted to
            // pixels for the screen density.
            memberOptions.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            memberOptions.placeholder(R.drawable.artist_image_placeholder)
            Glide.with(root).load(avatarUrl).apply(memberOptions).into(memberThumbnail)
            memberThumbnail.setImageUrl(avatarUrl)

            val replacementOptions = RequestOptions()
            replacementOptions.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            replacementOptions.placeholder(R.drawable.artist_image_placeholder)
            Glide.with(root).load(replacementAvatarUrl).apply(replacementOptions).into(replacementThumbnail)
            replacementThumbnail.setImageUrl(replacementAvatarUrl)

            dateAndGroupText.text = dateGroupTxt
            memberNameText.text = memberNameTxt
            roleText.text = roleInfo
            detailText.text = replacementRoleInfo
            campusText.text = campusTxt
            replacementNameText.text = replacementMemberNameTxt

            val status = replacement.status

            val pendingImg = pendingIndicator
            val statusText = statusVertical


            // Status is compared case-insensitively. A null, blank or "pending" status hides the
            // text badge and shows the pending indicator instead.
            if (!status.isNullOrBlank() && status.lowercase() != "pending") {
                statusText.visibility = View.VISIBLE
                pendingImg.visibility = View.GONE

                // "cancelled" and "rejected" share one bar colour, and any other non-pending
                // status, including unknown ones, gets the accepted colour.
                when (status.lowercase()) {
                    "cancelled", "rejected" -> {
                        statusBar.setBackgroundColor(ContextCompat.getColor(root.context, R.color.pendingStatusBar))
                    }
                    else -> {
                        statusBar.setBackgroundColor(ContextCompat.getColor(root.context, R.color.accepted))
                    }
                }

                // For example, "Rejected" is shown as "REJECTED".
                statusText.text = status.uppercase()
            } else {
                statusText.visibility = View.GONE
                pendingImg.visibility = View.VISIBLE
            }

            // The listener is reset on every bind, so it always refers to the replacement
            // currently bound to this holder.
            root.setOnClickListener {
                // A null id is sent as -1, so the detail screen always receives an integer.
                val replacementId: Int? = replacement.id ?: -1
                // Read when the tap happens, not at bind time, so a later change to actionType
                // applies to rows that are already shown.
                val replacementAction = actionType
                val bundle = Bundle()
                bundle.putSerializable("intent_ministry_assignment_replacement_id", replacementId)
                bundle.putSerializable("intent_ministry_assignment_replacement_action_type", replacementAction)
                val myFragment = ReplacementDetailFragment()
                myFragment.arguments = bundle
                // When clickHandler is null, a tap builds the fragment but navigates nowhere.
                clickHandler?.let { ScreenNavigator.replaceScreen(it.requireActivity(), myFragment) }
            }
        }

    }
}
