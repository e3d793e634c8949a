package app.artist

import android.os.Bundle
import android.view.View
import app.resources.player.PlayerFragment
import app.resources4.ResourceAdapter
import id_.norrilor.android.data.model.ResourceContent

/**
 * The more button of a search result row (kind 1, the search list): for an audio result, shows
 * that audio's options sheet (PlayerFragment: play, artist, album) over the search screen; other
 * results have no options.
 */
class ArtistClickListener(
    private val adapter: ResourceAdapter,
    private val content: ResourceContent,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val audio = content.audio ?: return
        val sheet = PlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("audio", audio) }
        }
        sheet.show(adapter.fragment.childFragmentManager, "audio_play")
    }
}
