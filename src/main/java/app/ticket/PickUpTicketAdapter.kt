/*
 * Shows a list of pick-up companions, one row per ProgramTicketPickUp, with a rounded thumbnail
 * and a name. Both come from the linked user when there is one, otherwise from the companion's own
 * fields. onCreateViewHolder inflates each row as a PickUpViewHolder, and onBindViewHolder fills
 * it from items at the same position. Image clicks on a row go to a ReleaseCompanionClickListener
 * built from this adapter and that item.
 */
package app.ticket

import id_.norrilor.android.R
import app.databinding.NextGenInviteBinding
import app.util3.dpToPx
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ProgramTicketPickUp

class PickUpTicketAdapter(
    @JvmField val listener: CompanionSelectFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<ProgramTicketPickUp>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only returns PickUpViewHolder.
        val b = holder as PickUpViewHolder

        // The linked user's data wins over the companion's own data whenever a user is present
        val user = item.userFamilyGuardian?.user
        val name = if (user != null) user.name else item.userFamilyGuardian?.fullname

        val imageUrl = if (user != null) user.document?.documentUrl
            else item.userFamilyGuardian?.document?.documentUrl

        val request = Glide.with(b.binding.root.context).load(imageUrl)
        val options = RequestOptions()
        // Cropping runs before rounding, so the corners are cut on the already filled frame.
        options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
        options.placeholder(R.drawable.artist_image_placeholder)
        request.apply(options).into(b.binding.thumbnail)

        b.binding.name.text = name

        val clickListener = ReleaseCompanionClickListener(this, item)
        b.binding.image.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.next_gen_invite, parent, false)
        return PickUpViewHolder(NextGenInviteBinding.bind(view))
    }

    inner class PickUpViewHolder(val binding: NextGenInviteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
