package app.ui.events

import android.os.Bundle
import android.view.View

/**
 * Click listener: builds Bundle from current audio state and shows AudioPlayerSheet.
 */
class PlayerInfoClickListener(private val playerFragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val r = playerFragment
        val apvm = r.viewModel
        val audio = apvm.currentAudio
        val lastTs = apvm.lastTimestamp
        val timeline = apvm.currentTimestamp.value
        val isPlaying = apvm.boolFlag.value
        val selectedIdx = apvm.selectedId
        // When toggle is true the sheet gets pendingIds instead of selectedIndexes; a null toggle
        // counts as false.
        val indices = if (apvm.toggle.value == true) apvm.pendingIds else apvm.selectedIndexes

        val flagVal = apvm.flag.value
        val toggleVal = apvm.toggle.value
        val repeatVal = apvm.repeat.value

        val bundle = Bundle()
        bundle.putParcelable("audio_detail", audio)
        // The "audio_duration" key carries lastTimestamp, the track length recorded at READY.
        bundle.putSerializable("audio_duration", lastTs)
        bundle.putSerializable("audio_timeline", timeline)
        bundle.putSerializable("audio_is_playing", isPlaying)
        bundle.putSerializable("audio_played", selectedIdx)
        bundle.putSerializable("audio_list", indices)
        bundle.putSerializable("audio_liked", flagVal)
        bundle.putSerializable("audio_shuffle", toggleVal)
        bundle.putSerializable("audio_repeat", repeatVal)

        val sheet = app.ui.events.AudioPlayerSheet().apply {
            arguments = bundle
        }
        // The sheet is kept in audioState before it is shown; the tag "audio_detail" names it in
        // childFragmentManager, so the sheet's parent fragment is this home tab.
        r.audioState = sheet
        sheet.show(r.childFragmentManager, "audio_detail")
    }
}
