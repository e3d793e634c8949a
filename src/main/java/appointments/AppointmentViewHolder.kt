/*
 * Holds the card binding of one appointment row with the adapter's click listener, which JvmField
 * exposes as a plain Java field.
 */
package appointments

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardFormBinding

class AppointmentViewHolder(val binding: CardFormBinding,
                            @JvmField val onAppointmentClickListener: AppointmentAdapter.AppointmentClickListener,
                            viewType: String) : RecyclerView.ViewHolder(binding.root) {

    /**
     * ITEM_VIEW_TYPE is the constant 0.
     */
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
