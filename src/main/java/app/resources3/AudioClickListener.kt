/*
 * Row click handler that opens the audio player in the host ResourcesActivity. It passes the
 * clicked track's id and the ids of all tracks in the fragment's view model, with null ids sent as
 * -1 and a null list sent as empty.
 */
package app.resources3

import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

class AudioClickListener(
    private val holder: AudioListAdapter,
    private val audio: ResourceAudio
) : View.OnClickListener {
    override fun onClick(v: View) {
        (holder.fragment.activity as ResourcesActivity).openAudioPlayer(
            null,
            audio.id,
            ArrayList(holder.fragment.viewModel.audios?.map { el1 -> el1.id ?: -1 } ?: arrayListOf())
        )
    }
}
