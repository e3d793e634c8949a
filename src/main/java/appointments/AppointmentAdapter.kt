/*
 * Binds each appointment response to a card: the formatted date compared with today, the active
 * flag and the lowercased status pick the badge text and tint, the card colour and an Attend or
 * Unattend button. Button and card taps go to listener objects built from the holder and item, and
 * the constructor's listener reaches each holder when it is created. Callers fill items directly
 * and must notify the adapter after changing it.
 */
package appointments

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardFormBinding
import app.response.NextGenAppointmentAttendanceResponse as NextGenAppointmentResponse
import appointments.AppointmentDetailsClickListener as AppointmentCardClickListener
import app.util3.formatDateTime
import app.util3.formatLongDate
import app.util3.toVisibility
import id_.norrilor.android.R
import java.util.Date
import java.util.Locale

class AppointmentAdapter(
    private val listener: AppointmentClickListener,
    private val viewType:String,
) : RecyclerView.Adapter<AppointmentViewHolder>() {

    val items = ArrayList<NextGenAppointmentResponse>()

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = position
    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        val item = items[position]
        val appointmentData = item.nextGenAppointment
        val isActive = appointmentData?.active
        var status = item.status?.lowercase(Locale.getDefault()) ?: ""
        val date = appointmentData?.datetime?.formatLongDate()?:""
        // Both sides go through formatLongDate, so today means equal formatted strings, not equal
        // instants; an appointment with no datetime gets an empty string and never counts as
        // today.
        val TODAY = Date().formatLongDate()
        with(holder.binding) {
            val color = root.context
            date.also {day->
                noteText.visibility = if (day == TODAY || isActive == false) View.VISIBLE else View.GONE
                // Today wins over status: a present appointment dated today reads "It's Today",
                // one on another day reads "Attended", anything else "Unattended"; the tint below
                // follows the same order.
                noteText.text = when{
                    day == TODAY-> "It's Today"
                    status=="present" -> "Attended"
                    else -> "Unattended"
                }
                val background =when {
                    day == TODAY -> R.color.colorRed
                    status=="present" -> R.color.attended
                    else -> R.color.unattend
                }
                // SRC_ATOP tints only where the badge drawable already paints, keeping its shape
                // and replacing its colour.
                noteText.background.colorFilter =  PorterDuffColorFilter(ContextCompat.getColor(color, background), PorterDuff.Mode.SRC_ATOP)
                discountText.text = appointmentData?.appointmentName // AppointmentName
                statusText.text = appointmentData?.datetime?.formatDateTime() // Appointment Date/Time
                subtitleText.text = appointmentData?.type?.name // Type
                quantityText.text = appointmentData?.description // Description
                totalText.visibility = appointmentData?.description.isNullOrBlank().not().toVisibility()
                quantityText.visibility = appointmentData?.description.isNullOrBlank().not().toVisibility()
            }
            layout.also { card ->
                when {
                    // Only an explicit true counts as active; false and null both take the grey
                    // branch with no button.
                    isActive==true -> {
                        card.setBackgroundColor(ContextCompat.getColor(color, R.color.colorWhite))
                        // This local shadows the badge binding above, so within this branch
                        // noteText means priceText.
                        val noteText =priceText
                       // Invited rows offer Attend and hide the price note, present rows offer
                       // Unattend with an explanatory note, and any other status, including empty,
                       // shows neither.
                       if(status=="invited") {
                           button.visibility = View.VISIBLE
                           button.background = ContextCompat.getDrawable(color, R.drawable.btn_primary_background)
                           button.text = "Attend"
                           button.setOnClickListener(SelectIndexClickListener(holder, item))
                           noteText.visibility = View.GONE
                       }else if(status=="present"){
                           button.visibility = View.VISIBLE
                           button.background = ContextCompat.getDrawable(color, R.drawable.btn_recyler)
                           button.text = "Unattend"
                           button.setOnClickListener(DeselectIndexClickListener(holder, item))
                           noteText.visibility = View.VISIBLE
                           noteText.text = "You chose to attend this appointment"
                        }else{
                            button.visibility = View.GONE
                            noteText.visibility = View.GONE
                        }

                    }
                    else -> {
                        button.visibility = View.GONE
                        card.setBackgroundColor("#efefef".toColorInt())
                    }
                }
            }
        }
        holder.binding.card.setOnClickListener(AppointmentCardClickListener(holder,item))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder =
        AppointmentViewHolder(
            CardFormBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener,
            viewType = this.viewType
        )
    /**
     * Callbacks handed to each view holder; accept and decline carry an adapter position, while
     * showDetails carries an appointment id that may be null.
     */
    interface AppointmentClickListener {

        fun onDecline(position: Int)
        fun onAccept(position: Int)
        fun showDetails(id: Int?)
    }
}
