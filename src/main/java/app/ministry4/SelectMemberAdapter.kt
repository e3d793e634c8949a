/*
 * Shows member positions in a recycler list, one card per entry, with a separate empty row type
 * for entries whose id is -1. Each card shows the member's photo, campus name, full name and a
 * role and position caption. Its divider is visible only on the row whose adapter position matches
 * selectedId. Clicks go to a PositionClickListener built from this adapter, the holder and the
 * bound item, so selection state lives in the two selected fields here.
 */
package app.ministry4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.RootLinearBinding
import app.databinding.ThumbnailCardBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryMemberPosition

class SelectMemberAdapter(@JvmField val fragment: SelectMemberFragment) :
		RecyclerView.Adapter<SelectMemberAdapter.BaseViewHolder>() {

	val items = arrayListOf<MinistryMemberPosition>()

	@JvmField var selectedPosition: MinistryMemberPosition? = null
	@JvmField var selectedId: Int? = null

	override fun getItemCount() = items.size

	override fun getItemViewType(position: Int): Int {
		// Entries with id -1 get view type 0 and an empty layout, and all others get type 1 and
		// the card layout.
		return if (items[position].id == -1) 0 else 1
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		return when (viewType) {
			0 -> {
				val binding = RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent)
				EmptyViewHolder(binding.root)
			}
			else -> {
				val binding = ThumbnailCardBinding.inflate(LayoutInflater.from(parent.context), parent)
				MemberViewHolder(binding)
			}
		}
	}

	override fun onBindViewHolder(base: BaseViewHolder, position: Int) {
		if (base is MemberViewHolder) {
			val item = items[position]
			val b = base

			// Data Extraction
			val member = item.ministryMember
			val imageUrl = member?.user?.document?.documentUrl
			val title = member?.ministry?.ministryCampus?.name
			val subtitle = member?.user?.fullName
			val caption = member?.ministryMemberRole?.name

			// Positions
			val positions = member?.ministryMemberPositions?.joinToString(", ", transform = PositionTitleMapper())
			// Example: role "Leader" with positions "Usher, Choir" gives "Leader - Usher, Choir";
			// with no role it gives just "Usher, Choir"; with neither it gives "No Position".
			val formattedPosition = when {
				!caption.isNullOrBlank() && !positions.isNullOrBlank() -> "$caption - $positions"
				!caption.isNullOrBlank() -> caption
				!positions.isNullOrEmpty() -> positions
				else -> "No Position"
			}

			// Data Display
			val binding = b.binding
			Glide.with(binding.root).load(imageUrl).apply(RequestOptions().transform(
					CenterCrop(), RoundedCorners(10.dpToPx())).placeholder(R.drawable.ic_placeholder)
			).into(binding.thumbnail)
			binding.thumbnail.setImageUrl(imageUrl)
			binding.title.text = title
			binding.subtitle.text = subtitle
			binding.caption.text = formattedPosition

			// Click Observation
			val currentSelection = selectedId
			val adapterPosition = b.bindingAdapterPosition
			val divider = binding.divider
			// selectedId is compared with the holder's adapter position, so it holds a row index
			// rather than an item id; when it is null, every divider is hidden.
			if (currentSelection == null || currentSelection != adapterPosition) {
				divider.visibility = View.GONE
			} else {
				divider.visibility = View.VISIBLE
			}

			val root = binding.root
			val listener = PositionClickListener(this, b, item)
			root.setOnClickListener(listener)
		} else if (base is EmptyViewHolder) {
		}
	}

	abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

	inner class MemberViewHolder(val binding: ThumbnailCardBinding)
		: BaseViewHolder(binding.root)

	class EmptyViewHolder(view: View)
		: BaseViewHolder(view)
}
