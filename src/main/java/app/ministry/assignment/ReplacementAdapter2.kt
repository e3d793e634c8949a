/*
 * Lists assignment replacement requests in a RecyclerView, one card per request with avatar, name,
 * position, subtitle and kind label. setReplacements (or update) copies a list into the adapter's
 * own replacements list together with the filter and hideOthers flags, then redraws every row.
 * onBindViewHolder reads those flags both when filling a row and when handling its tap. The
 * listener passed in is cast to BaseFragment once and to ItemListener on each tap, so it has to be
 * both. Taps on swap, transfer or unavailability rows whose status matches are reported back to
 * the host with an assignment id and a kind.
 */
package app.ministry.assignment

import id_.norrilor.android.R
import app.databinding.ReplacementItemBinding
import app.ui.BaseFragment
import app.util3.dpToPx
import app.util3.formatMediumDate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import com.bumptech.glide.Glide

class ReplacementAdapter2(listener: ItemListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A listener that is not a BaseFragment, including null, makes construction throw.
     */
    private val host: BaseFragment = listener as BaseFragment;
    /**
     * setReplacements copies into this list instead of keeping the caller's list, so later changes
     * to the caller's list only show after the next call.
     */
    val replacements: ArrayList<MinistryAssignmentReplacement> = arrayListOf<MinistryAssignmentReplacement>()

    /** The host as the listener a row's tap reports to. */
    val itemListener: ItemListener get() = host as ItemListener

    /** The rows under the name the assignment details screen fills them by. */
    val members: ArrayList<MinistryAssignmentReplacement> get() = replacements
    /**
     * When non-null, this replaces the kind reported on swap and transfer taps and changes how
     * unavailability taps are handled.
     */
    var filter: MinistryAssignmentModels.ReplacementKind? = null
    /**
     * Only true hides the kind label; null and false both show it.
     */
    var hideOthers: Boolean? = null

    interface ItemListener {
        fun onItemAction(position: Int?, kind: MinistryAssignmentModels.ReplacementKind?)
    }

    override fun getItemCount(): Int {
        return replacements.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ReplacementItemBinding = ReplacementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReplacementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val holders: ReplacementAdapter2.ReplacementViewHolder = (holder as ReplacementAdapter2.ReplacementViewHolder?)!!
        val replacement: MinistryAssignmentReplacement = replacements.get(position)

        val binding: ReplacementItemBinding = holders.binding

        // Example: with no program start date and a program named "Retreat", the subtitle becomes
        // "- | Retreat".
        val programStartDate: String? = if (replacement.ministryAssignmentMember2?.ministryAssignment?.program?.startDate != null) formatMediumDate(
            replacement.ministryAssignmentMember2?.ministryAssignment?.program?.startDate!!) else "-"
        val programName: String = replacement.ministryAssignmentMember2?.ministryAssignment?.program?.name ?: "-"
        val subtitle: String? = arrayOf(
            programStartDate,
            " | ",
            programName).joinToString("")

        // Lowercased so the comparisons below ignore case; the kind label still shows the raw
        // replacement.type.
        val type: String? = replacement.type?.lowercase()

        // For swaps the person shown is the member of ministryAssignmentMember2; for every other
        // kind it is replacement.ministryMember.
        val thumbnail: String? =
            if (type == "swap")
                replacement.ministryAssignmentMember2?.ministryMember?.user?.document?.documentUrl
            else replacement.ministryMember?.user?.document?.documentUrl
        val ministryName: String? = if (type == "swap") null else replacement.ministryMember?.ministry?.ministryCampus?.name
        val fullName: String? =
            if (type == "swap")
                replacement.ministryAssignmentMember2?.ministryMember?.user?.fullName
            else replacement.ministryMember?.user?.fullName

        // The role always comes from ministryAssignmentMember2's member, whatever the kind.
        val memberRole: String? = replacement.ministryAssignmentMember2?.ministryMember?.ministryMemberRole?.name

        // For non-swap rows the member's positions are joined with ", " through
        // MemberPositionNameMapper; a null positions list gives null.
        val memberPosition = if (type == "swap")
                replacement.ministryAssignmentMember2?.ministryPosition?.name
            else replacement.ministryMember?.ministryMemberPositions?.let {
                it.joinToString(
                    ", ",
                    transform = MemberPositionNameMapper()
                )
            }

        // Example: role "Leader" and position "Vocal" give "Leader - Vocal"; "Leader" with a blank
        // position gives "Leader"; a blank role with "Vocal" gives "Vocal"; both blank give "No
        // Position".
        val position = if (memberRole.isNullOrBlank() && memberPosition.isNullOrBlank()) {
            "No Position"
        } else if ((memberPosition.isNullOrBlank() && !memberRole.isNullOrBlank()) || (memberPosition.isNullOrBlank() && memberRole.isNullOrBlank())) {
            memberRole
        } else if (memberRole.isNullOrBlank() && !memberPosition.isNullOrBlank()) {
            memberPosition
        } else {
            arrayOf(
                memberRole, " - ", memberPosition
            ).joinToString("")
        }

        // The image is centre-cropped with 10dp rounded corners, and the placeholder avatar is
        // shown until it loads.
        val options: RequestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            .placeholder(R.drawable.img_girl_avatar)
        Glide.with(binding.root).load(thumbnail)
            .apply(options)
            .into(binding.thumbnail)
        binding.thumbnail.setImageUrl(thumbnail)
        // Swaps show the program line, other kinds show the campus of the replacing member
        binding.subtitle.text = if (type == "swap") subtitle else ministryName
        binding.name.text = fullName
        binding.position.text = position
        binding.kind.text = replacement.type

        val context = binding.root.context
        // Swap rows get the blue swap arrow above the label, transfer rows the green arrow, and
        // every other kind no drawable.
        binding.kind.setCompoundDrawablesWithIntrinsicBounds(
            null,
            if (type == "swap") ContextCompat.getDrawable(context, R.drawable.ic_swap_blue_arrow) else if (type == "transfer") ContextCompat.getDrawable(context, R.drawable.ic_transfer_green_arrow) else null,
            null,
            null
        )

        binding.kind.visibility = if (hideOthers == true) View.GONE else View.VISIBLE

        // The listener captures this row's replacement and type at bind time; a row that matches
        // no branch ignores the tap.
        binding.root.setOnClickListener(View.OnClickListener {
            // A swap tap needs swapStatus id 1 and reports the assignment of
            // ministryAssignmentMember2; a non-null filter replaces Swap as the reported kind.
            if (type == MinistryAssignmentModels.ReplacementKind.Swap.valueStr() && replacement.swapStatus?.id == 1L) {
                (host as ItemListener).onItemAction(
                    replacement.ministryAssignmentMember2?.ministryAssignment?.id,
                    if (filter != null) filter!! else MinistryAssignmentModels.ReplacementKind.Swap
                )
            } else if (type == MinistryAssignmentModels.ReplacementKind.Transfer.valueStr() && replacement.transferStatus?.id == 1L) {
                (host as ItemListener).onItemAction(
                    replacement.ministryAssignmentMember?.ministryAssignment?.id,
                    if (filter != null) filter!! else MinistryAssignmentModels.ReplacementKind.Transfer
                )
            } else if (type == MinistryAssignmentModels.ReplacementKind.Unavailability.valueStr() && replacement.absenceStatus != null) {
                // Without a filter, an unavailability tap is reported as a Transfer for the
                // assignment of ministryAssignmentMember.
                if (filter == null) {
                    (host as ItemListener).onItemAction(
                        replacement.ministryAssignmentMember?.ministryAssignment?.id,
                        MinistryAssignmentModels.ReplacementKind.Transfer
                    )
                } else {
                    // With a filter set, a transferStatus id of 1 shows this snackbar and reports
                    // nothing to the host.
                    if (replacement.transferStatus?.id == 1L) {
                        host.showSnackbar(
                            view = host.view,
                            msg = "Your request is still on pending!",
                            detail = null,
                            lengthLong = true
                        )

                        return@OnClickListener
                    }

                    (host as ItemListener).onItemAction(
                        replacement.ministryAssignmentMember?.ministryAssignment?.id,
                        filter
                            ?: MinistryAssignmentModels.ReplacementKind.Transfer
                    )
                }
            }
        })
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views.
     */
    inner class ReplacementViewHolder(binding: ReplacementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ReplacementItemBinding

        init {
            this.binding = binding
        }
    }

    /**
     * Replaces all rows and both flags at once; notifyDataSetChanged redraws every row because
     * filter and hideOthers affect all of them, not only the changed items.
     */
    fun setReplacements(
        replacements: ArrayList<MinistryAssignmentReplacement>,
        type: MinistryAssignmentModels.ReplacementKind?,
        hideOthers: Boolean?
    ) {
        this.filter = type
        this.hideOthers = hideOthers

        this.replacements.clear()
        this.replacements.addAll(replacements)
        notifyDataSetChanged()
    }

    /** The list update the replacements observer calls (same as setReplacements). */
    fun update(
        replacements: ArrayList<MinistryAssignmentReplacement>,
        type: MinistryAssignmentModels.ReplacementKind?,
        hideOthers: Boolean?
    ) = setReplacements(replacements, type, hideOthers)
}
