/*
 * Shows audio items in a RecyclerView, with a loading row for placeholder items and a full row
 * with cover image, title and subtitle for real ones. The owning fragment fills items directly and
 * then notifies the adapter. Each bound row attaches separate listeners for its play button and
 * for the row itself, and both act on that row's item.
 */
package app.resources.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBinding
import app.databinding.RootLinearBinding
import app.ministry.assignment.ItemClickListener
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio

class ResourceAudioAdapter(
	@JvmField val fragment: ResourceAudioListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	val items: ArrayList<ResourceAudio> = arrayListOf()
	
	override fun getItemCount(): Int
	{
		return items.size
	}
	
	// Items with id -1 are shown as loading placeholders
	override fun getItemViewType(position: Int): Int
	{
		return if (items[position].id == -1) 0
		else 1
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder
	{
		val inflater = LayoutInflater.from(parent.context)
		
		return if (viewType == 0)
		{
			LoadingViewHolder(RootLinearBinding.inflate(inflater, parent, false).root)
		}
		else
		{
			AudioViewHolder(AudioItemBinding.inflate(inflater, parent, false))
		}
	}
	
	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int
	)
	{
		// Loading rows need no binding, so only view type 1 is filled in.
		if (getItemViewType(position) == 1)
		{
			val item = items[position]
			
			with(holder as AudioViewHolder) {
				val image = item.catalog?.albumImage
				val category = item.catalog?.name
				val duration = if (!item.durationString.isNullOrBlank())
				{
					" • ${item.durationString}"
				}
				else
				{
					""
				}
				// For example, category "Hymns" with durationString "3:20" gives "Hymns • 3:20". A
				// null catalog with a blank duration gives an empty subtitle.
				val description = category.orEmpty() + duration
				
				val title = item.name
				
				with(binding) {
					// Loads the album image center-cropped with 10dp rounded corners, and shows
					// the placeholder drawable while it loads.
					Glide.with(root)
						.load(image)
						.apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10))).placeholder(R.drawable.primary_rounded_2))
						.into(binding.image)
					
					this.title.text = title
					subtitle.text = description
					
					// The play button uses ItemClickListener with type 1, and the row click uses
					// ResourceAudioClickListener with type 0.
					playButton.setOnClickListener(ItemClickListener(this@ResourceAudioAdapter, item, 1))
					root.setOnClickListener(ResourceAudioClickListener(target = this@ResourceAudioAdapter, item = item, type = 0))
				}
			}
		}
	}
	
	inner class AudioViewHolder(
		val binding: AudioItemBinding
	) : RecyclerView.ViewHolder(binding.root)
	
	class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
