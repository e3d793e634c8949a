/*
 * Binds appointment attendees to image cards, where each row shows a photo, a display name, a role
 * and a radio icon for whether the attendee is present. The photo and name come from the
 * small-group member when one is set, otherwise from the attendee's own user or name. Replacing
 * the list through the property setter redraws every row, and each bind attaches a fresh click
 * listener holding that row's item.
 */
package appointment

import id_.norrilor.android.R
import app.databinding.CardImagesBinding
import app.util3.dpToPx
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.AppointmentAttendee
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AttendeeAdapter(@JvmField val listener: AppointmentFragment2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment, including the one in updateAttendees, calls notifyDataSetChanged, so all
     * rows rebind.
     */
    var attendees: List<AppointmentAttendee> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Shows [list] in place of the rows shown now. */
    fun updateAttendees(list: List<AppointmentAttendee>) {
        attendees = list
    }

    inner class AttendeeViewHolder(val binding: CardImagesBinding) : RecyclerView.ViewHolder(binding.card)

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AttendeeViewHolder.
        val binding = (holder as AttendeeViewHolder).binding
        val item = attendees[position]
        val url = if (item.smallGroupMember != null) {
            item.smallGroupMember?.user?.document?.documentUrl
        } else {
            item.user?.document?.documentUrl
        }
        // A member with a second user shows as "first & second" (the second alone when there is no
        // first user); otherwise only the first user's name is shown.
        val name = if (item.smallGroupMember != null) {
            if (item.smallGroupMember?.user2 == null) item.smallGroupMember?.user?.fullName else
                (item.smallGroupMember?.user?.let { it.fullName + " & " } ?: "") + item.smallGroupMember?.user2?.fullName
        } else {
            if (item.user != null) {
                // A user without a full name falls back to the attendee's own name.
                item.user?.fullName ?: item.name
            } else {
                item.name
            }
        }
        // Attendees with no member, or with a member that has no role, show as "Visitor".
        val role = item.smallGroupMember?.smallGroupMemberRole?.roleName ?: "Visitor"
        binding.run {
            val placeholder =
                RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx()))
                    .placeholder(R.drawable.img_logo)
            Glide.with(card.context).load(url).apply(placeholder).into(rightImage)
            titleText.text = name
            subtitleText.text = role

            // Compared after lowercasing, so "Present" or "PRESENT" selects the radio, while a
            // null status leaves it unselected.
            val status = item.status?.lowercase() == "present"
            val icon = ContextCompat.getDrawable(
                card.context,
                if (status)
                    R.drawable.ic_radio_selected
                else {
                    R.drawable.ic_radio_unselected
                }
            )
            leftImage.setImageDrawable(icon)

            // Built on each bind so that a recycled card always reports the item now bound to it.
            val listener = AppointmentAttendeeClickListener(this@AttendeeAdapter, item)
            layout.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendeeViewHolder(binding)
    }

}
