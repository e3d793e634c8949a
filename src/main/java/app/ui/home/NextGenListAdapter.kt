/*
 * A list adapter of NextGen items, diffed by the callback kept in its companion.
 */
package app.ui.home

import androidx.recyclerview.widget.DiffUtil
import app.common.DelegatingLoadStateAdapter
import id_.norrilor.android.data.model.NextGen

class NextGenListAdapter :
    DelegatingLoadStateAdapter<NextGen>(diffCallback) {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<NextGen>() {
                // Rows match by id, so an edited item with the same id is updated in place rather
                // than removed and reinserted.
                override fun areItemsTheSame(oldItem: NextGen, newItem: NextGen) = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: NextGen, newItem: NextGen) =
                    oldItem == newItem
            }
        }

    }
