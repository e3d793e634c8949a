/*
 * Routes a view click to one of two behaviours chosen by kind. A kind of 0 toggles a ministry
 * position row's checkbox. Any other value starts playback of the resource detail screen's audio
 * list.
 */
package app.ministry5

import android.view.View
import app.resources3.ResourceDetailFragment
import id_.norrilor.android.feature.resources.ResourcesActivity

class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {

            0 -> {

                val holder = target as MinistryPositionAdapter.MinistryPositionViewHolder

                holder.binding.checkBox.let {

                    // Flipping the state notifies any change listener attached to the checkbox.
                    it.isChecked = !it.isChecked

                }

            }

            else -> {

                val fragment = target as ResourceDetailFragment

                (fragment.activity as ResourcesActivity).setPlayerExpanded(false)

                (fragment.activity as ResourcesActivity).playTracks(

                    resource = null,

                    resourcePlaylistID = null,

                    resourceTrackIDS = ArrayList(fragment.viewModel.audioList?.map { it.id ?: -1 } ?: ArrayList())

                )

            }

        }

    }

}
