/*
 * Shows appointment attendees as card rows, each with a rounded photo, a name, a role and a
 * present/absent icon. Every bind takes the photo and name from the attendee's group member when
 * one is set, and from the attendee's own user otherwise. It also attaches a new click listener
 * holding this adapter and the bound attendee.
 */
package app.appointment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.util3.dpToPx
import app.databinding.CardImagesBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.NextGenAppointmentAttendee
import app.discover.AddMemberFragmentBase
import app.appointment.NextGenFragment as BaseMarkdownFragment

class NextGenAttendeeAdapter(
    val callback2: BaseMarkdownFragment
) : RecyclerView.Adapter<NextGenAttendeeAdapter.AttendeeViewHolder>() {

    /**
     * Both getItemCount and onBindViewHolder read this list directly. It is filled from outside,
     * and nothing here tells the adapter when it changes.
     */
    val attendees = ArrayList<NextGenAppointmentAttendee>()

    override fun getItemCount(): Int {
        return attendees.size
    }

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val nextGenAttendee = attendees[position]
        // When nextGenMember is set, its user is used even if that user has no document, so the
        // attendee's own user is never the fallback for the photo.
        val imageUrl: String? = if (nextGenAttendee.nextGenMember != null) {
            nextGenAttendee.nextGenMember!!.user?.document?.documentUrl
        } else {
            nextGenAttendee.user?.document?.documentUrl
        }
        val name = if (nextGenAttendee.nextGenMember != null) {
            nextGenAttendee.nextGenMember?.user?.fullName
        } else {
            // With no member, the user's full name is shown. The plain name field is used only
            // when the attendee has no user at all.
            if (nextGenAttendee.user == null) nextGenAttendee.name else nextGenAttendee.user?.fullName
        }
        // A missing member, role or roleName each gives "Visitor".
        val role = nextGenAttendee.nextGenMember?.memberRole?.roleName ?: "Visitor"
        val status = nextGenAttendee.status?.lowercase()
        // The match ignores case, so "Present" and "PRESENT" both count. A null status shows the
        // highlight-off icon.
        val isPresent =  status == "present"
         holder.binding.apply {
            Glide
                .with(root.context)
                .load(imageUrl)
                .apply (
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(10.dpToPx())
                        )
                        .placeholder(R.drawable.no_image_available)
                )
                .into(rightImage)

            titleText.text = name
            subtitleText.text = role
            leftImage.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    if(isPresent) R.drawable.baseline_check_24 else R.drawable.baseline_highlight_off_24
                )
            )

            // The listener is replaced on every bind because rows are recycled. A listener left
            // from an earlier bind would carry the wrong attendee.
            layout.setOnClickListener(AttendeeRowClickListener(this@NextGenAttendeeAdapter, nextGenAttendee))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        return AttendeeViewHolder(
            CardImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    inner class AttendeeViewHolder(val binding: CardImagesBinding) : RecyclerView.ViewHolder(binding.root)
}
