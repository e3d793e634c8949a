/*
 * List adapter for PrayerPraise rows that draws each row through a delegate chosen by view type
 * and diffs items with DIFF_CALLBACK.
 */
package prayer

import androidx.recyclerview.widget.DiffUtil
import app.common.DelegatingLoadStateAdapter
import app.common.ItemDelegate
import id_.norrilor.android.data.model.PrayerPraise

class PrayerAdapter(
    callback: DiffUtil.ItemCallback<PrayerPraise>,
) : DelegatingLoadStateAdapter<PrayerPraise>(callback) {
    /** The delegates by view type, under the name the history screen registers them. */
    val delegatesManager: PrayerAdapter
        get() = this

    /**
     * Stores the delegate under viewType in the inherited delegates collection; delegatesManager
     * exposes that registry by returning the adapter itself.
     */
    fun addDelegate(viewType: Int, delegate: ItemDelegate) {
        delegates.put(viewType, delegate)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PrayerPraise>() {

            override fun areContentsTheSame(
                oldItem: PrayerPraise,
                newItem: PrayerPraise,
            ): Boolean {
                return oldItem.equals(newItem)
            }

            // The same id means the same row even if its fields changed, and only then is
            // areContentsTheSame asked whether to rebind it.
            override fun areItemsTheSame(
                oldItem: PrayerPraise,
                newItem: PrayerPraise,
            ): Boolean {
                return oldItem.getId() == newItem.getId()
            }
        }
    }
}
