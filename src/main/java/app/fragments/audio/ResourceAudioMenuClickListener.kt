package app.fragments.audio

import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

/** A favourite audio's menu button: opens the audio's info sheet (artist, album, share). */
class ResourceAudioMenuClickListener(
    private val adapter: ResourceAudioAdapter,
    private val audio: ResourceAudio
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (adapter.viewModel.activity as ResourcesActivity).showAudioInfo(audio)
    }
}
