/*
 * Shows pick-up people as cards in a RecyclerView, reading them from the public items list, which
 * callers fill and must follow with a notify call for the view to update. Each bind picks one
 * person per pick-up (the family guardian if present, else the male spouse, else the female
 * spouse) and shows their avatar, name and email. Each card is half the screen wide less 32dp,
 * except a lone last card in an odd-sized list, which wraps its content.
 */
package app.checkin.ui

import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.PickUpItemBinding
import app.util3.dpToPx
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ProgramTicketPickUp

class PickUpAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<ProgramTicketPickUp>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // "parent" is the name reported if parent were null; attachToRoot is false because
        // RecyclerView attaches the row itself.
        val view = ViewInflater.inflate(parent, "parent", R.layout.pick_up_item, parent, false)
        val binding = PickUpItemBinding.bind(view)
        return PickUpViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as PickUpViewHolder
        val pickUp = items[position]
        val guardian = pickUp.userFamilyGuardian
        val guardianAvatar = if (guardian != null) {
            // A guardian linked to a user account takes avatar, name and email from that user,
            // else from the guardian's own fields; the same three-way choice repeats for name and
            // email below.
            if (guardian.user != null) guardian.user?.document?.documentUrl else guardian.document?.documentUrl
        } else if (pickUp.userFamily?.maleSpouse != null) {
            pickUp.userFamily?.maleSpouse?.document?.documentUrl
        } else {
            pickUp.userFamily?.femaleSpouse?.document?.documentUrl
        }

        val guardianName = if (guardian != null) {
            if (guardian.user != null) guardian.user?.fullName else guardian.fullname
        } else if (pickUp.userFamily?.maleSpouse != null) {
            pickUp.userFamily?.maleSpouse?.fullName
        } else {
            pickUp.userFamily?.femaleSpouse?.fullName
        }

        val guardianEmail = if (guardian != null) {
            if (guardian.user != null) guardian.user?.email else guardian.email
        } else if (pickUp.userFamily?.maleSpouse != null) {
            pickUp.userFamily?.maleSpouse?.email
        } else {
            pickUp.userFamily?.femaleSpouse?.email
        }

        h.binding.run {
            val options = RequestOptions()
            options.transform(
                CenterCrop(),
                RoundedCorners(
                    10.dpToPx()
                )
            )
            options.placeholder(R.drawable.dp_placeholder)

            Glide.with(root).load(guardianAvatar).apply(options).into(image)

            name.text = guardianName
            email.text = guardianEmail

            //Detect screen size
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            //each card takes up 1/2 screen width, except the last item in an odd list, which wraps its content
            container.layoutParams.width = if (items.size % 2 == 1 && position == items.size - 1)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                displayMetrics.widthPixels / 2 - 32.dpToPx()
            container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    inner class PickUpViewHolder(val binding: PickUpItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
