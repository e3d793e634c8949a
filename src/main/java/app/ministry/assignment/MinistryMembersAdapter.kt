/*
 * RecyclerView adapter for assignment members. It uses two row types: an entry with id -1 becomes
 * an empty placeholder row, and any other entry becomes a member row with photo, name, position
 * text, pending badge and WhatsApp button. Callers fill the public members list and notify the
 * adapter themselves. The button's click goes to MemberClickListener kind 0, which reaches the
 * fragment through listener.
 */
package app.ministry.assignment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ItemMinistryMemberBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryAssignmentMember
import java.util.ArrayList

class MinistryMembersAdapter(val listener: MinistryAssignmentDetailFragment) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val members = ArrayList<MinistryAssignmentMember>()

  companion object {
    private const val TYPE_MEMBER = 1
    private const val TYPE_PLACEHOLDER = 0
  }

  class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

  inner class MemberViewHolder(val binding: ItemMinistryMemberBinding) : RecyclerView.ViewHolder(binding.root)

  override fun getItemViewType(position: Int): Int {
    /**
     * An id of -1 marks a placeholder entry; all other ids, including null, count as members.
     */
    return if (members[position].id == -1) {
      TYPE_PLACEHOLDER
    } else {
      TYPE_MEMBER
    }
  }

  override fun getItemCount(): Int {
    return members.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    return if (viewType == TYPE_PLACEHOLDER) {
      PlaceholderViewHolder(RootLinearBinding.inflate(inflater, parent, false).root)
    } else {
      MemberViewHolder(ItemMinistryMemberBinding.inflate(inflater, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Placeholder rows have nothing to bind.
    if (getItemViewType(position) == TYPE_MEMBER) {
      val member = members[position]
      holder as MemberViewHolder
      val documentUrl = member.ministryMember?.user?.document?.documentUrl
      val fullName = member.ministryMember?.user?.fullName
      // The comparison ignores case, so "Pending" and "PENDING" show the badge; a null status does
      // not.
      val isPending = member.status?.lowercase() == "pending"
      var position = member.ministryMember?.ministryMemberRole?.name
      val ministryPosition = member.ministryPosition?.name
      // With role "Leader" and position "Vocals" the text is "Leader - Vocals". If only one of
      // them is non-blank, that one is shown. If neither is, the text is "No Position".
      position = when {
        !position.isNullOrBlank() && !ministryPosition.isNullOrBlank() -> {
          "$position - $ministryPosition"
        }
        !position.isNullOrBlank() -> position
        !ministryPosition.isNullOrBlank() -> ministryPosition
        else -> "No Position"
      }
      holder.binding.apply {
        Glide.with(root)
          .load(documentUrl)
          .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10))).placeholder(R.drawable.placeholder))
          .into(thumbnail)
        thumbnail.setImageUrl(documentUrl)
        nameText.text = fullName
        positionText.text = position
        pendingBadge.visibility = if (isPending) View.VISIBLE else View.GONE
        // The button appears only when a phone number exists; MemberClickListener shows no dialog
        // without one.
        whatsAppButton.visibility = if (member.ministryMember?.user?.phoneNumber != null) View.VISIBLE else View.GONE
        whatsAppButton.setOnClickListener(MemberClickListener(0, member, this@MinistryMembersAdapter))
      }
    }
  }
}
