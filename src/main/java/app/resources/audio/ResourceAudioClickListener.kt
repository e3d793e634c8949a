/*
 * Opens the screen for a tapped list item, chosen by type code: type 0 handles an audio item from
 * ResourceAudioAdapter, and any other type handles an Information item from NewsAdapter. The item
 * and adapter are cast to the classes each branch expects, so a mismatched pairing throws
 * ClassCastException. Audio that is not a sermon or podcast opens the player at that item's id
 * within the full list.
 */
package app.resources.audio

import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.injection.NewsAdapter
import app.resources.ui2.PodcastFragment
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity

class ResourceAudioClickListener(
	private val target: RecyclerView.Adapter<*>,
	private val item: Parcelable,
	private val type: Int
) : View.OnClickListener
{
	override fun onClick(view: View)
	{
		when (type)
		{
			0 -> {
				val audioItem = item as ResourceAudio
				val adapter = target as ResourceAudioAdapter
				val fragment = adapter.fragment
				
				// Sermons and podcasts open their own screen; other audio goes to the player
				if (audioItem.audioType?.name == "sermon" || audioItem.audioType?.name == "podcast")
				{
					val id = audioItem.id
					// The podcast screen reads its id from podcast_id, and from_search is passed
					// as null here.
					val args = bundleOf("podcast_id" to id, "from_search" to null)
					val dataFragment = PodcastFragment()
					dataFragment.arguments = args
					ScreenNavigator.replaceScreen(fragment.S0(), dataFragment, false, 14)
				}
				else
				{
					(fragment.activity as ResourcesActivity).openAudioPlayer(fragment.viewModel.expanded, audioItem.id, ArrayList(fragment.viewModel.audios?.map { it.id ?: -1 } ?: arrayListOf()))
				}
			}
			else -> {
				val audioItem = item as Information
				val adapter = target as NewsAdapter
				val fragment = adapter.fragment
				
				// Passes the item's name as the title and its url along with the item itself.
				fragment.openNewsItem(audioItem, title = audioItem.name, url = audioItem.url)
			}
		}
	}
}
