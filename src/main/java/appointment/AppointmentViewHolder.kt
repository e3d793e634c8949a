/*
 * Holds one appointment card's binding together with the click listener and role string that
 * AppointmentAdapter reads while binding it.
 */
package appointment

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardFormBinding

class AppointmentViewHolder(
    val binding: CardFormBinding,
    @JvmField
    val listener: AppointmentAdapter.OnAppointmentClickListener,
    val viewType: String
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
