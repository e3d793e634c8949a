package appointment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import app.databinding.ItemAttendeeBinding
import app.util3.dpToPx
import app.util3.toVisibility
import id_.norrilor.android.data.model.SmallGroupAttendee

/**
 * isAdmin (may remove) applies to every row alike. Callbacks receive the whole attendee, not an index.
 */
class CollaboratorAdapter(
    private val glide: RequestManager,
    private val isAdmin: Boolean,
    listener: OnAttendeeActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val attendees = ArrayList<SmallGroupAttendee>()

    /** The rows shown (the participants screen saves them as the appointment's attendees). */
    val allCollaborators: ArrayList<SmallGroupAttendee> get() = attendees
    private val listener: OnAttendeeActionListener = listener
    override fun getItemCount(): Int {
        return attendees.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val attendeeViewHolder = holder as CollaboratorAdapter.AttendeeViewHolder
        val attendee = attendees[position]
        // Rounding is applied after centre-crop, so the 10dp corners are cut on the cropped image.
        // The placeholder shows while the image loads.
        glide
            .load(attendee.photoUrl)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(10))
                    )
                    .placeholder(R.drawable.placeholder_image)
            )
            .into(attendeeViewHolder.binding.thumbnail)
        // Couples are shown as "Name & Spouse". A blank spouse name shows the attendee's name
        // alone.
        val name =
            if(!attendee.spouseName.isNullOrBlank()) "${attendee.name} & ${attendee.spouseName}"
            else attendee.name
        attendeeViewHolder.binding.nameText.text = name
        // Attendees with no role shown are labelled "Visitor".
        val role = attendee.roleShownAs ?: "Visitor"
        attendeeViewHolder.binding.roleText.text = role

        attendeeViewHolder.binding.removeButton.apply {
            visibility = isAdmin.toVisibility()
            setOnClickListener {
                listener.onAttendeeRemove(attendee)
            }
        }

        attendeeViewHolder.binding.root.setOnClickListener {
            listener.onAttendeeClick(attendee)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendeeViewHolder(binding)
    }

    /**
     * Replaces the whole list and rebinds every row, with no diffing and no item animations.
     */
    fun setAttendees(newList: List<SmallGroupAttendee>){
        attendees.apply {
            clear()
            addAll(newList)
        }
        notifyDataSetChanged()
    }

    /** [setAttendees] under the name the participants screen uses; null shows no rows. */
    fun setItems(newList: List<SmallGroupAttendee>?) = setAttendees(newList ?: emptyList())

    /** The rows shown now. */
    fun getItems(): List<SmallGroupAttendee> = attendees

    /** [setAttendees] as the attendee list screen hands its rows over. */
    fun submitList(newList: List<SmallGroupAttendee>?) = setItems(newList)

    interface OnAttendeeActionListener{
        fun onAttendeeClick(attendee: SmallGroupAttendee)
        fun onAttendeeRemove(attendee: SmallGroupAttendee)
    }

    inner class AttendeeViewHolder(val binding: ItemAttendeeBinding) : RecyclerView.ViewHolder(binding.root)
}
