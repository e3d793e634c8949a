/*
 * Turns each attendance record in appointments into one card showing the appointment's name, time,
 * type and description, plus a tinted note reading today, attended or unattended. Leaders also see
 * a present-member count. Whether the appointment is active decides what else appears: active
 * cards get Attend or Unattend buttons driven by the record's status, and inactive cards may show
 * leaders an editable-until message. Taps go out through OnAppointmentClickListener with the
 * appointment id. Each holder carries the adapter's listener and role string, which the bind step
 * reads back.
 */
package appointment

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.CardFormBinding
import app.response.AppointmentAttendanceResponse
import app.util3.dateTimeNoComma
import app.util3.formatDateTime
import app.util3.formatLongDate
import app.util3.toVisibility
import java.util.Date
import java.util.Locale

class AppointmentAdapter(
    private val listener: OnAppointmentClickListener,
    private val viewType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and nothing in this adapter calls a notify method, so whoever fills or
     * changes the list must notify the adapter afterwards.
     */
    val appointments = ArrayList<AppointmentAttendanceResponse>()

    override fun getItemCount(): Int {
        return appointments.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position; onCreateViewHolder ignores the number.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppointmentViewHolder
        val appointmentAttendance = appointments[position]
        val appointment = appointmentAttendance.appointment
        val period = appointment?.isActive

        // Status is lowercased with a fallback of "", so "Present" and "present" take the same
        // branch and a missing status falls to the else branches.
        val attendance = appointmentAttendance.status?.lowercase(Locale.getDefault()) ?: ""
        val date = appointment?.datetime?.formatLongDate() ?: ""
        // Today's date from the device clock in the same long format, so comparing the two strings
        // tells whether the appointment falls on today's calendar day.
        val serverDate = Date().formatLongDate()

        val presentCount = appointment?.smallgroupAppointmentAttendancesCount
        val attendedCount = appointment?.smallgroupAppointmentAttendancesPresentCount

        val currentDate = Date()
        val editableUntilDate = appointment?.editableUntilAt
        // A null deadline counts as time 0, so the card is not editable; a deadline of 10:00
        // checked at 09:59 is editable and at 10:01 is not.
        val isEditable = (editableUntilDate?.time ?: 0) >= currentDate.time

        // A null isActive passes the != false test, so the note is hidden only when the
        // appointment is not today and isActive is true or null.
        val appointmentNote = if (date != serverDate && period != false) {
            View.GONE
        } else View.VISIBLE // when the date is server date then always show the note

        viewHolder.binding.noteText.setVisibility(appointmentNote)

        // Today wins over attendance, so a present appointment dated today still reads "It's
        // Today"; the tint below follows the same order.
        val noteText = if (date == serverDate) {
            "It's Today"
        } else if (attendance == "present") {
            "Attended"
        } else "Unattended"

        viewHolder.binding.noteText.text = noteText

        viewHolder.binding.noteText.background.colorFilter = if (date == serverDate) {
            PorterDuffColorFilter(
                ContextCompat.getColor(viewHolder.binding.root.context, R.color.mints_green_500),
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (attendance == "present") {
            PorterDuffColorFilter(
                ContextCompat.getColor(viewHolder.binding.root.context, R.color.mints_green_600),
                PorterDuff.Mode.SRC_ATOP
            )
        } else PorterDuffColorFilter(
            ContextCompat.getColor(viewHolder.binding.root.context, R.color.warning_orange_600),
            PorterDuff.Mode.SRC_ATOP
        )

        viewHolder.binding.discountText.text = appointment?.appointmentName
        viewHolder.binding.statusText.text = appointment?.datetime?.formatDateTime()
        viewHolder.binding.subtitleText.text = appointment?.type?.name
        viewHolder.binding.quantityText.text = appointment?.description
        // totalText and quantityText share one rule: their visibility follows whether the
        // description has non-blank text.
        viewHolder.binding.totalText.setVisibility((!appointment?.description.isNullOrBlank()).toVisibility())
        viewHolder.binding.quantityText.setVisibility((!appointment?.description.isNullOrBlank()).toVisibility())

        // Role from the holder, lowercased, so "Leader" and "leader" both unlock the count text
        // and the edit message.
        val type = viewHolder.viewType.lowercase()
        val showMemberAttendedText = type == "leader"
        viewHolder.binding.titleText.apply {
            if (showMemberAttendedText) {
                // Shows the present count over the total attendance count; 3 present out of 8
                // records gives "3/8 Members Attend".
                val text = "$attendedCount/$presentCount Members Attend"
                setVisibility(View.VISIBLE)
                setText(text)
            } else setVisibility(View.GONE)
        }

        // Only an explicit true counts as active; false and null both take the else branch, which
        // has no button.
        if (period == true) {
            viewHolder.binding.layout.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        viewHolder.binding.root.context,
                        R.color.white_grey
                    )
                )
            }
            // Each branch sets the visibility of both the button and priceText, so a rebind after
            // the status changes leaves no button or message from the previous state.
            when(attendance) {
                "invited" -> {
                    viewHolder.binding.button.apply {
                        setVisibility(View.VISIBLE)
                        background = ContextCompat.getDrawable(
                            viewHolder.binding.root.context,
                            R.drawable.button_green
                        )
                        text = "Attend"
                        setOnClickListener {
                            viewHolder.listener.onAttendClick(appointmentAttendance.appointment?.appointmentId)
                        }
                    }

                    viewHolder.binding.priceText.setVisibility(View.GONE)
                }

                "present" -> {
                    viewHolder.binding.button.apply {
                        setVisibility(View.VISIBLE)
                        background = ContextCompat.getDrawable(
                            viewHolder.binding.root.context,
                            R.drawable.button_red
                        )
                        text = "Unattend"
                        setOnClickListener {
                            viewHolder.listener.onUnattendClick(appointmentAttendance.appointment?.appointmentId)
                        }
                    }

                    viewHolder.binding.priceText.apply {
                        setVisibility(View.VISIBLE)
                        setText("You chose to attend this appointment")
                    }
                }

                else -> {
                    viewHolder.binding.button.setVisibility(View.GONE)
                    viewHolder.binding.priceText.setVisibility(View.GONE)
                }
            }
        } else {
            viewHolder.binding.button.setVisibility(View.GONE)
            // On inactive cards only leaders still within the deadline see it; everyone else gets
            // priceText hidden and the plain #efefef background.
            if (type == "leader" && isEditable) {
                val text =
                    "You still can edit this appointment until ${editableUntilDate?.let { dateTimeNoComma.format(it) }}"
                viewHolder.binding.priceText.setVisibility(View.VISIBLE)
                viewHolder.binding.priceText.setText(text)
                viewHolder.binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        viewHolder.binding.root.context,
                        R.color.white_grey
                    )
                )
            } else {
                viewHolder.binding.priceText.setVisibility(View.GONE)
                viewHolder.binding.layout.setBackgroundColor(Color.parseColor("#efefef"))
            }
        }

        // isEditable was computed at bind time, so a card bound before its deadline still forwards
        // taps after the deadline until it is rebound.
        viewHolder.binding.card.setOnClickListener {
            if (isEditable) {
                viewHolder.listener.onDetailsClick(appointmentAttendance.appointment?.appointmentId)
            }
        }
    }

    /**
     * The integer viewType is not used; every holder gets the adapter's listener and role string.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CardFormBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AppointmentViewHolder(
            binding = binding,
            listener = listener,
            viewType = this.viewType
        )
    }

    interface OnAppointmentClickListener {
        fun onDetailsClick(appointmentId: Int?)
        fun onAttendClick(appointmentId: Int?)
        fun onUnattendClick(appointmentId: Int?)
    }
}
