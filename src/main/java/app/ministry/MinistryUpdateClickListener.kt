/*
 * Expands or collapses a ministry update's description when its row is clicked, passing the row's
 * body and see-more text views with the bound update to the adapter's toggle.
 */
package app.ministry

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import id_.norrilor.android.data.model.MinistryUpdate

class MinistryUpdateClickListener(private val holder: MinistryUpdateAdapter.UpdateViewHolder, private val adapter: MinistryUpdateAdapter, private val update: MinistryUpdate) : View.OnClickListener {
    override fun onClick(view: View?) {
        val description: AppCompatTextView = this.holder.binding.tvMinistryUpdateItemBody
        val seeMore: AppCompatTextView = this.holder.binding.tvMinistryUpdateSeeMore
        MinistryUpdateAdapter.toggleDescription(this.adapter, description, seeMore, this.update)
    }
}
