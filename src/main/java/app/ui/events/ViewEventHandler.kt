/*
 * Callback that reads its argument according to the action code: 0 takes a repeat mode and sets
 * the matching repeat icon on the audio dialog, 1 takes a paging load state for the audio list and
 * keeps the loading indicator, list contents and paging flags in step with it, and any other code
 * takes an error from the group form and shows it after dismissing the loading dialog. With a null
 * fragment, every branch's cast throws.
 */
package app.ui.events

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.audio2.AudioListFragment
import app.enrollment.SmallGroupFormFragment
import app.response.ResourceAudiosPaginateResponse
import com.google.android.exoplayer2.Player
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import app.menu.LoadingIndicator
import app.menu.Resource2

class ViewEventHandler(val action: Int, val fragment: Fragment?)
    : (Any?) -> Unit{
    /** The handler without a screen, as the group form passes it to its loading observer (which never runs it). */
    constructor(action: Int) : this(action, null)

    override fun invoke(invokeResource: Any?) {
        when(action) {
            0 -> {
                // The variable is named shuffleMode, but the values compared are ExoPlayer repeat
                // modes; REPEAT_MODE_OFF, null and unknown values all get the plain repeat icon.
                val shuffleMode = invokeResource as Int?

                fragment as AudioDetailDialog
                val shuffleDrawable = when (shuffleMode) {
                    Player.REPEAT_MODE_ONE -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_exo_repeat_one)
                    }
                    Player.REPEAT_MODE_ALL -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_exo_repeat_all)
                    }
                    else -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_exo_repeat)
                    }
                }
                fragment.binding!!.subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, shuffleDrawable, null, null)
            }

            1 -> {
                // Fetch audio list
                val state = invokeResource as Resource2<*>?

                fragment as AudioListFragment
                // Page 1 shows full-screen loading dots; later pages append a placeholder item
                // with id -1 at the end of the list, which the Success and Error branches then
                // remove.
                if (state is Resource2.Loading) {
                    fragment.audioViewModel.isLoading = true
                    if (fragment.audioViewModel.page == 1) {
                        LoadingIndicator.addLoadingDots(fragment.binding!!.clResourcesPodcastList as ConstraintLayout)
                    } else {
                        val audios = fragment.adapter.audios
                        audios.add(ResourceAudio(id = -1))
                        fragment.adapter.notifyItemInserted(audios.lastIndex)
                    }
                } else if (state is Resource2.Success<*>) {
                    fragment.audioViewModel.isLoading = false
                    // The first page replaces the list: the dots come off, old items are cleared,
                    // and the new ones are added.
                    if (fragment.audioViewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.clResourcesPodcastList as ConstraintLayout)
                        fragment.adapter.audios.clear()
                        fragment.adapter.notifyDataSetChanged()
                        val audios = fragment.adapter.audios
                        val resource = state.data as ResourceAudiosPaginateResponse?
                        val paginate = resource?.audios?.data ?: arrayListOf()
                        audios.addAll(paginate)
                        fragment.adapter.notifyDataSetChanged()
                        // An empty or missing page marks the list as finished, so a response with
                        // no data ends paging.
                        fragment.audioViewModel.isLastPage = resource?.audios?.data.isNullOrEmpty()
                    } else {
                        // This drops the last item, which is the placeholder appended by the
                        // Loading branch for this page.
                        fragment.adapter.audios.removeAt(fragment.adapter.audios.lastIndex)
                        fragment.adapter.notifyDataSetChanged()
                        val audios = fragment.adapter.audios
                        val resource = state.data as ResourceAudiosPaginateResponse?
                        val paginate = resource?.audios?.data ?: arrayListOf()
                        audios.addAll(paginate)
                        fragment.adapter.notifyDataSetChanged()
                        fragment.audioViewModel.isLastPage = resource?.audios?.data.isNullOrEmpty()
                    }
                } else if (state is Resource2.Error) {
                    // isLoading goes back to false on both Success and Error, mirroring the true
                    // set on Loading.
                    fragment.audioViewModel.isLoading = false
                    if (fragment.audioViewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.clResourcesPodcastList as ConstraintLayout)
                    } else {
                        // An error on a later page removes the placeholder as well, and the error
                        // is then handled against the list container.
                        fragment.adapter.audios.removeAt(fragment.adapter.audios.lastIndex)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    fragment.handleError(state.throwable, fragment.binding!!.clResourcesPodcastList as ConstraintLayout, null)
                }
            }

            else -> {
                // A null or non-Throwable argument makes this cast throw.
                val throwable = invokeResource as Throwable

                fragment as SmallGroupFormFragment
                LoadingIndicator.dismissDialog()
                fragment.showErrorMessage(throwable, null)
            }
        }
    }
}
