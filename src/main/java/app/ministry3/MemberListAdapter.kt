/*
 * Shows ministry member rows in a RecyclerView, and uses an item id of -1 to pick an empty
 * placeholder row instead of a member card. Callers fill the public items list directly. Binding
 * reads each member's photo, name, campus and role, and shows the divider only on the row whose
 * adapter position equals selectedPosition. A tap on a member row passes the holder and the item
 * to the owning AddMemberFragment.
 */
package app.ministry3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.MinistryMemberItemBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryMemberPosition

class MemberListAdapter(
  @JvmField val listener: AddMemberFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Callers fill and clear this list, and the adapter only reads it, so they must notify the
   * adapter after changing it.
   */
  val items: ArrayList<MinistryMemberPosition> = ArrayList()
  @JvmField var selectedPosition: Int? = null
  @JvmField var selectedItem: MinistryMemberPosition? = null

  /** The picked member row, as the result handler resets it on a new first page. */
  var selectedMember: MinistryMemberPosition?
    get() = selectedItem
    set(value) { selectedItem = value }

  override fun getItemCount(): Int = items.size

  /**
   * Type 0 is the placeholder and type 1 is a member card; onCreateViewHolder and onBindViewHolder
   * both key off these two values.
   */
  override fun getItemViewType(position: Int): Int = if (items[position].id == -1) 0 else 1

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Placeholder rows hold no data to show, so binding stops here.
    if (getItemViewType(position) != 1) return

    val item = items[position]
    holder as MemberViewHolder
    val member = item.ministryMember
    val memberPosition = item.ministryPosition
    val profileUrl = member?.user?.document?.documentUrl
    val memberName = member?.user?.fullName
    val campusName = member?.ministry?.ministryCampus?.name
    val roleName = member?.ministryMemberRole?.name
    val nextGenName = memberPosition?.name
    // Example: role "Leader" with position "Kids" gives "Leader - Kids"; a blank role with a null
    // or empty position gives "No Position"; a role with a blank position gives just the role.
    val fullName = when {
      !roleName.isNullOrBlank() && !nextGenName.isNullOrBlank() ->
        "$roleName - $nextGenName"
      roleName.isNullOrBlank() ->
        if (nextGenName.isNullOrEmpty()) "No Position" else nextGenName
      else -> roleName
    }
    with(holder.binding) {
      Glide.with(root).load(profileUrl)
        .apply(
          RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(10.dpToPx()),
          ).placeholder(R.drawable.profile),
        ).into(thumbnail)
      thumbnail.setImageUrl(profileUrl)
      this.campusName.text = campusName
      this.memberName.text = memberName
      roleText.text = fullName
      // Only the row at selectedPosition shows its divider, so changing the selection needs the
      // old and new rows rebound.
      divider.visibility = if (selectedPosition != holder.adapterPosition) {
        View.GONE
      } else {
        View.VISIBLE
      }
      root.setOnClickListener { view ->
        listener.onItemSelected(holder, item)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> PlaceholderViewHolder(RootLinearBinding.inflate(inflater, parent).root)
      else -> {
        MemberViewHolder(
          MinistryMemberItemBinding.inflate(inflater, parent, false),
        )
      }
    }
  }

  inner class MemberViewHolder(
    val binding: MinistryMemberItemBinding,
  ) : RecyclerView.ViewHolder(binding.root)
  class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
