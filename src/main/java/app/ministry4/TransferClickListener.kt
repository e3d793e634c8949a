/*
 * Handles clicks for three fragments, chosen by kind: 0 clears the selection in
 * MinistryReplacementFragment's view model, 1 opens every audio of a SpeakerFragment's artist as
 * an audio list, and any other value asks a ParticipantTransferFragment to confirm before running
 * UpdateParticipantsTask. The owner must be the fragment type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.ministry4

import android.view.View
import app.artist.SpeakerFragment
import app.course.ParticipantTransferFragment
import app.course.UpdateParticipantsTask
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

class TransferClickListener(
    val owner: BaseFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as MinistryReplacementFragment).viewModel.selection.value = null
            1 -> {
                owner as SpeakerFragment
                // Audios are gathered type by type in order. A null artist, type list or audio
                // list adds nothing, so the list may be empty.
                val list = ArrayList<ResourceAudio>()
                owner.viewModel.artist?.audioTypes?.forEach {
                    it.audios?.forEach {
                        list.add(it)
                    }
                }
                (owner.requireActivity() as ResourcesActivity).setLoading(false)
                (owner.requireActivity() as ResourcesActivity).openAudioList(
                    null,
                    null,
                    ArrayList(list.map {
                        // An audio with no id becomes -1, so there is still one entry per audio.
                        it.id ?: -1
                    })
                )
            }
            else -> BaseFragment.showConfirmationDialog(
                owner as ParticipantTransferFragment,
                    "Yakin ingin transfer peserta ini?",
                    "Pastikan peserta yang Anda pilih sudah sesuai.",
                    null,
                    positive = "Yes, continue",
                    negative = "Check again",
                    onConfirm = UpdateParticipantsTask(owner),
                    mask = 76
            )
        }
    }
}
