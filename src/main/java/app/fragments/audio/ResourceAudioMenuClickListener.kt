package app.fragments.audio

import android.os.Bundle
import android.view.View
import app.resources.player.PlayerFragment
import id_.norrilor.android.data.model.ResourceAudio

/** A favourite audio's menu button: shows the audio's options sheet (play, artist, album), as the other audio lists do. */
class ResourceAudioMenuClickListener(
    private val adapter: ResourceAudioAdapter,
    private val audio: ResourceAudio
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sheet = PlayerFragment().apply { arguments = Bundle().apply { putParcelable("audio", audio) } }
        sheet.show(adapter.viewModel.childFragmentManager, "audio_play")
    }
}
