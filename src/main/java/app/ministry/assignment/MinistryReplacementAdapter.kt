/*
 * Builds each row of a replacement list, where every row sets two assignment members side by side,
 * each with a photo, a "date | location" line, a name and a role line, plus a status area. Before
 * any binding, the owner must set `fragment` and `items`; these lateinit fields throw if they are
 * read unset. `replacementType` may stay unset, and `openItem` then passes null. Each bind reads
 * one `MinistryAssignmentReplacement`, builds the display strings, fills the views and attaches a
 * click listener for that row. A status other than pending shows a coloured label; no status or a
 * pending one shows the cancel control instead.
 */
package app.ministry.assignment

import app.databinding.ItemMinistryReplacementBinding
import app.util3.dpToPx
import app.util3.formatMediumDate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import java.util.Locale

class MinistryReplacementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var fragment: MinistryReplacementFragment
    /**
     * The list that rows are built from. It is read at every bind and count, and it is refilled in
     * place by the owning screen, which then calls notifyDataSetChanged.
     */
    lateinit var items: ArrayList<MinistryAssignmentReplacement>
    lateinit var replacementType: MinistryAssignmentModels.ReplacementKind

    /** A row's tap: the screen opens that replacement, of this list's kind when one was set. */
    fun openItem(replacement: MinistryAssignmentReplacement) =
        fragment.onItemAction(replacement.id, if (::replacementType.isInitialized) replacementType else null)

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always holds, because onCreateViewHolder creates only ReplacementViewHolder.
        val holder = holder as ReplacementViewHolder
        val replacement = items[position]

        val firstUserImage = replacement.ministryAssignmentMember?.ministryMember?.user?.document?.documentUrl

        // A missing program or date becomes "-", so the line never shows "null". With nothing
        // known it reads "- | -".
        val firstUserDate = replacement.ministryAssignmentMember?.ministryAssignment?.program?.date?.formatMediumDate() ?: "-"
        val firstUserLocation = replacement.ministryAssignmentMember?.ministryAssignment?.program?.location ?: "-"

        val firstUserDate_Location = "$firstUserDate | $firstUserLocation"
        val firstUserName = replacement.ministryAssignmentMember?.ministryMember?.user?.fullName
        val replacementStatus = replacement.status

        val firstUserRoleString =
            replacement.ministryAssignmentMember
            ?.ministryMember
            ?.ministryMemberRole
            ?.name
        val firstUserPositionString = replacement.ministryAssignmentMember?.ministryPosition?.name
        // Role text is role and position joined by " - ", either one alone, or "No Position". For
        // example, role "Leader" with position "Vocals" gives "Leader - Vocals", and a blank role
        // with "Vocals" gives "Vocals".
        val firstUserRole: String
        if(!firstUserRoleString.isNullOrBlank() && !firstUserPositionString.isNullOrBlank()){
            firstUserRole = "$firstUserRoleString - $firstUserPositionString"
        } else if(!firstUserRoleString.isNullOrBlank()){
            firstUserRole = firstUserRoleString
        } else if(!firstUserPositionString.isNullOrBlank()){
            firstUserRole = firstUserPositionString
        } else {
            firstUserRole = "No Position"
        }



        val secondUserImageUrl = replacement.ministryAssignmentMember2?.ministryMember?.user?.document?.documentUrl

        val secondUserDate = replacement.ministryAssignmentMember2?.ministryAssignment?.program?.date?.formatMediumDate() ?: "-"
        val secondUserLocation = replacement.ministryAssignmentMember2?.ministryAssignment?.program?.location ?: "-"

        val secondUserDateAndLocation = "$secondUserDate | $secondUserLocation"
        val secondUserName = replacement.ministryAssignmentMember2?.ministryMember?.user?.fullName
        val secondUserRoleString =
            replacement.ministryAssignmentMember2
            ?.ministryMember
            ?.ministryMemberRole
            ?.name
        val secondUserPositionString = replacement.ministryAssignmentMember2?.ministryPosition?.name

        // Follows the same rules as the first member's role, with null and blank each checked
        // explicitly.
        val secondUserRole: String
        if(null!=secondUserRoleString && !secondUserRoleString.isBlank()
            && null!=secondUserPositionString && !secondUserPositionString.isBlank()){
            secondUserRole = "$secondUserRoleString - $secondUserPositionString"
        } else if(null!=secondUserRoleString && !secondUserRoleString.isBlank()){
            secondUserRole = secondUserRoleString
        } else if(null!=secondUserPositionString && !secondUserPositionString.isBlank()){
            secondUserRole = secondUserPositionString
        } else {
            secondUserRole = "No Position"
        }


        holder.binding.apply {
            Glide.with(root)
                .load(firstUserImage)
                .apply(RequestOptions().apply {
                    // Transforms run in order, so the image is cropped to the view first and the
                    // 10dp-via-dpToPx corners are then rounded on that cropped result.
                    transforms(
                        CenterCrop(),
                        RoundedCorners(dpToPx(10))
                    )
                    // Shown while the image loads. With no error or fallback drawable set, Glide
                    // also shows it when the URL is null.
                    placeholder(R.drawable.ic_user_profile)
                })
                .into(imgFirstUser)
            imgFirstUser.setUrl(
                firstUserImage
            )



            Glide.with(root)
                .load(secondUserImageUrl)
                .apply(RequestOptions().apply {
                    transforms(
                        CenterCrop(),
                        RoundedCorners(dpToPx(10))
                    )
                    placeholder(R.drawable.ic_user_profile)
                })
                .into(imgSecondUser)
            imgSecondUser.setUrl(
                secondUserImageUrl
            )

            txtshiftDateLocation.text = firstUserDate_Location
            // A null name is set as empty text, so a recycled row never keeps the previous row's
            // name.
            txtFirstUserName.text = firstUserName
            txtFirstUserRole.text = firstUserRole

            txtDateLocation2.text = secondUserDateAndLocation
            txtSecondUser.text = secondUserName
            txtSecondUserRole.text = secondUserRole

            // Status is compared in lowercase under Locale.ROOT, so matching does not depend on
            // the device language. A null, blank or "pending" status hides the label and shows
            // includeCancel.
            if(!replacementStatus.isNullOrBlank() && replacementStatus.lowercase(
                    Locale.ROOT) != "pending"){
                lblstatus.isVisible = true
                includeCancel.isVisible = false
                // "cancelled" and "rejected" use R.color.damn, and any other non-pending status
                // uses R.color.new_orange. For example, "Approved" shows "APPROVED" on new_orange.
                val color = if(replacementStatus.lowercase(Locale.ROOT) == "cancelled"
                    || replacementStatus.lowercase(Locale.ROOT) == "rejected") R.color.damn else R.color.new_orange
                root.context.apply {
                    bgStatusColor.setBackgroundColor(ContextCompat.getColor(this, color))
                }
                lblstatus.text = replacementStatus.uppercase(Locale.ROOT)
            }else {
                lblstatus.isVisible = false
                includeCancel.isVisible = true

            }

        }


        // The listener is set again on every bind, so a recycled view always acts on the row it
        // currently shows.
        holder.itemView.setOnClickListener(
            ReplacementClickListener(this, replacement)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ministry_replacement,parent,false)

        return ReplacementViewHolder(
            ItemMinistryReplacementBinding.bind(
                view
            )
        )
    }

    inner class ReplacementViewHolder(val binding: ItemMinistryReplacementBinding) : RecyclerView.ViewHolder(binding.root)



}
