/*
 * Handles two click kinds. Kind 0, from an AudioAdapter row's button, launches the view model's
 * repeatableToList for that audio in viewModelScope. Any other kind resets a
 * ResourceDetailFragment back to its audio types and removes the given image view from its
 * container.
 */
package app.resources.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import app.audio.ResourceDetailFragment
import id_.norrilor.android.data.model.ResourceAudio
import kotlinx.coroutines.launch

class AudioActionClickListener(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val owner = owner as AudioAdapter
                val audio = payload as ResourceAudio
                val viewModel = owner.fragment.viewModel
                val audioId = audio.id
                viewModel.viewModelScope.launch {
                    viewModel.repeatableToList(audioId)
                }
            }
            else -> {
                val owner = owner as ResourceDetailFragment
                // binding is asserted non-null, so the fragment's view must still exist when the
                // click arrives.
                owner.binding!!.loading.visibility = View.VISIBLE
                owner.viewModel.selectedAudio = null
                owner.viewModel.reset()
                owner.showAudioTypes()

                owner.binding!!.container.removeView(payload as AppCompatImageView)
            }
        }
    }
}
