/*
 * One click handler for three kinds of views, with target and payload typed as Any and cast
 * according to kind. Kind 0 plays an audio through the artist fragment's view model. Kind 1 sends
 * a search result to the artist, resource, podcast or album screen by its type. Any other kind
 * opens a discover item's URL in a web view. A wrong pairing of types for a kind fails at the
 * cast.
 */
package app.artist

import app.resources.ui.AlbumFragment
import app.resources.ui2.PodcastFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.resources4.SearchFragment
import app.resources4.SearchResultAdapter
import id_.norrilor.android.data.model.Discover
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch
import app.discover.DiscoverAdapter
import app.menu.WebViewLauncher

/**
 * Handles audio card, search result and discover item clicks
 */

class ResourceClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The fragment is reached through the adapter that built this listener.
                val fragment: SpeakerFragment = (target as AudioAdapter).onClickListener
                val audio = payload as ResourceAudio
                val viewModel = fragment.viewModel
                val audioId: Int? = audio.id
                // playAudio runs in viewModelScope, so the launched work is cancelled when the
                // view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.playAudio(audioId)
                }
            } 1 -> {
                val fragment: SearchFragment = (target as SearchResultAdapter).host
                val result = payload as SearchResultAdapter.ResultItem
                fragment.run {
                    val uid: Int? = result.id
                    // Result types other than the four below do nothing. A RESOURCE result with a
                    // null id still sends ids [-1] while resID stays null.
                    when (result.type) {
                        SearchResultAdapter.ResultType.ARTIST -> {
                            // Each destination gets the result id under its own key, plus
                            // from_search set to true.
                            ScreenNavigator.replaceScreen(
                                requireActivity(),
                                SpeakerFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("artist_id", uid)
                                        putSerializable("from_search", true)
                                    }
                                }
                            )
                        } SearchResultAdapter.ResultType.RESOURCE -> {
                            (activity as ResourcesActivity).showResources(
                                fromSearch = true,
                                resID = uid,
                                ids = arrayListOf(uid ?: -1)
                            )
                        } SearchResultAdapter.ResultType.PODCAST -> {
                            ScreenNavigator.replaceScreen(
                                requireActivity(),
                                PodcastFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("podcast_id", uid)
                                        putSerializable("from_search", true)
                                    }
                                }
                            )
                        } SearchResultAdapter.ResultType.ALBUM -> {
                            ScreenNavigator.replaceScreen(
                                requireActivity(),
                                AlbumFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("album_id", uid)
                                        putSerializable("from_search", true)
                                    }
                                }
                            )
                        } else -> Unit
                    }
                }
            } else -> {
                // The roles are swapped here: target is the Discover item, and payload is the
                // DiscoverAdapter whose fragment supplies the activity.
                val discover: Discover = target as Discover
                // Open discover url
                if (!discover.url.isNullOrBlank()) (payload as DiscoverAdapter).fragment.run {
                    // A null or blank url does nothing, and a null name becomes an empty title.
                    WebViewLauncher.open(
                        requireActivity(), discover.url, discover.name ?: ""
                    )
                }
            }
        }
    }

}
