/*
 * Opens ResourcesActivity for the first listed artist of the audio in an AudioDetailDialog,
 * started from the HomeFragment two levels up, then dismisses the parent dialog. The detail dialog
 * itself is dismissed in every case, even when no artist id exists.
 */
package app.ui.events

import android.view.View
import id_.norrilor.android.feature.resources.ResourcesActivity

class ArtistClickListener(private val fragment: AudioDetailDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val audio = fragment.currentAudio
        val id = audio?.audioArtists?.firstOrNull()?.artist?.id
        if (id != null) {
            val dialog = fragment.parentFragment as HomeAudioDetailDialog
            val homeFragment = dialog.parentFragment as HomeFragment
            homeFragment.startActivity(
                ResourcesActivity.createIntent(
                    homeFragment.requireActivity(),
                    ResourcesActivity.ResourceType.ARTIST, null, id, null, null, null
                )
            )
            dialog.dismiss()
        }
        fragment.dismiss()
    }
}
