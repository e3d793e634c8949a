/*
 * Handles a click on one of two kinds of list element, chosen by the type code given at
 * construction. Type 0 treats item as a UserInboxButton and owner as InboxItemAdapter2; any other
 * type treats item as a ResourceAudio and owner as AudioAdapter. Both paths reach the screen
 * through the owner's fragment, so owner and item must match the type or the casts throw
 * ClassCastException.
 */
package inbox

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.viewModelScope
import app.artist.AudioAdapter
import app.coroutines.CoroutineBuilders
import app.resources.ui2.PodcastFragment
import app.player.BundleFactory
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.UserInboxButton
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import id_.norrilor.android.feature.resources.ResourcesActivity

/**
 * type picks the branch in onClick, while item and owner are kept as loose types and cast only
 * there, so callers must pair them as the chosen branch expects.
 */
class InboxClickListener(
    val type: Int,
    val item: Parcelable,
    val owner: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val fragment = (owner as InboxItemAdapter2).host
                val button = item as UserInboxButton
                // A non-blank longLink wins over url, which is only tried when longLink is null or
                // blank. With both blank the click does nothing.
                if (!button.longLink.isNullOrBlank()) {
                    fragment.startActivity(
                        DeepLinkActivity.createIntent(
                            fragment.requireActivity(), button.longLink
                        )
                    )
                    // Passing 0 for both animation resources turns off the transition animation
                    // for the switch to DeepLinkActivity.
                    fragment.requireActivity().overridePendingTransition(0, 0)
                } else if (!button.url.isNullOrBlank()) {
                    val viewModel = fragment.viewModel
                    CoroutineBuilders.launch(
                        viewModel.viewModelScope,
                        null,
                        LoadCategoryCoroutine(viewModel, button.url, null),
                        3
                    )
                }
            }

            else -> {
                val fragment = (owner as AudioAdapter).fragment
                val audio = item as ResourceAudio

                // Sermon and podcast audio open a PodcastFragment keyed by the audio id. A null
                // audioType, or any other name, falls through to playback.
                if (audio.audioType?.name == "sermon" || audio.audioType?.name == "podcast") {
                    val bundle = BundleFactory.create(
                        "podcast_id", audio.id,
                        "from_search", null
                    )
                    val podcastFragment = PodcastFragment()
                    podcastFragment.arguments = bundle
                    ScreenNavigator.open(fragment.requireContext(), podcastFragment)
                } else {
                    // Flattens every audio of every group in the artist's list into one ordered
                    // queue for the player. A null artist, group list or audio list just adds
                    // nothing.
                    val audios = ArrayList<ResourceAudio>()
                    fragment.viewModel.artist?.audios?.forEach { audioType ->
                        audioType.audios?.forEach {
                            audios.add(it)
                        }
                    }

                    // The cast assumes the fragment is attached to a ResourcesActivity; any other
                    // or absent activity throws.
                    val activity = fragment.activity as ResourcesActivity
                    activity.playAudio(
                        null,
                        audio.id,
                        ArrayList(
                            audios.map {
                                // Audios without an id are sent as -1, so the id list keeps the
                                // same length and order as the audio list.
                                it.id ?: -1
                            }
                        )
                    )
                }
            }
        }
    }
}
