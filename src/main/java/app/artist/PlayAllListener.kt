/*
 * A click handler that collects every audio of the artist, type by type in order, turns on shuffle
 * and opens the player with their ids. The host activity must be a ResourcesActivity or the cast
 * throws.
 */
package app.artist

import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

/**
 * Opens resources activity to listen artist complete catalog
 */

class PlayAllListener(val fragment: SpeakerFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.run {
            val audios = ArrayList<ResourceAudio>()
            viewModel.artist?.audioTypes?.forEach {
                it.audios?.forEach { audio ->
                    audios.add(audio)
                }
            }
            (activity as ResourcesActivity).setShuffle(true)
            // Opens resources screen with every audio id of the artist
            val resourcesActivity: ResourcesActivity = activity as ResourcesActivity
            // An audio with a null id is passed as -1, so audioIds has one entry for each
            // collected audio.
            resourcesActivity.openAudioPlayer(
                expanded = null,
                audioId = null,
                audioIds = ArrayList(audios.map { it.id ?: -1 })
            )
        }
    }

}
