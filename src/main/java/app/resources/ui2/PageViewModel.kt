package app.resources.ui2

import android.os.Bundle
import android.view.View
import app.resources.player.PlayerFragment
import id_.norrilor.android.data.model.ResourceAudio

/**
 * The badge of a podcast episode card: shows that audio's options sheet (PlayerFragment) over
 * the podcast screen, kept as the screen's navigator.
 */
class PageViewModel(
    private val adapter: AudioAdapter,
    private val audio: ResourceAudio,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        val sheet = PlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("audio", audio) }
        }
        fragment.navigator = sheet
        sheet.show(fragment.childFragmentManager, "audio_play")
    }
}
