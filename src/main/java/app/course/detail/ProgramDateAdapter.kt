/*
 * Lists a course's breakout dates as rows, each showing the formatted start date and a status icon
 * chosen from the date's time type and the user's attendance. updateDates replaces the list and
 * the flag. Each bind computes seat, room, date and time text and attaches an
 * AttendanceDialogClickListener, so tapping the icon opens that row's details popup.
 */
package app.course.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ProgramDateItemBinding
import app.util3.dayMonthFormat as dayMonth
import app.util3.formatLongDate
import app.util3.formatTime24
import id_.norrilor.android.data.model.ProgramBreakoutDate
import java.util.ArrayList
import java.util.Locale

class ProgramDateAdapter(
    private val context: Context,
    val host: CourseDetailFragment,
) : RecyclerView.Adapter<ProgramDateAdapter.ProgramDateViewHolder>() {

    private val dates = arrayListOf<ProgramBreakoutDate>()
    /**
     * Stored by updateDates and passed to each row's popup as its online flag; it is read at bind
     * time.
     */
    var showWaitlist: Boolean? = null

    override fun getItemCount(): Int {
        return dates.size
    }
    override fun onBindViewHolder(holder: ProgramDateViewHolder, position: Int) {
        val date = dates[position]
        val binding = holder.binding
        val dayMonth = date.startDate?.let { x -> dayMonth.format(x) }

        binding.dateText.text = dayMonth

        // A null time type becomes empty and falls through to the inactive icon.
        val status = date.timeType?.lowercase(Locale.getDefault())?: ""
        val isPresent = date.programTicketAttendanceByUser?.isPresent == true

        // Pairs a background with a foreground image. For example, a finished date without
        // attendance gets the error circle and the absent icon, while an upcoming date not yet
        // attended gets the inactive circle and no image.
        val (iconBg, iconTint) = when {
            status == "finish" && !isPresent -> R.drawable.circle_error to R.drawable.ic_attendance_absent
            status == "finish" && isPresent -> R.drawable.circle_active_dark to R.drawable.ic_attendance_present
            status == "now" && !isPresent -> R.drawable.circle_primary_dark to android.R.color.transparent
            status == "now" && isPresent -> R.drawable.circle_active_dark to R.drawable.ic_attendance_present
            status == "upcoming" && isPresent -> R.drawable.circle_active_dark to R.drawable.ic_attendance_present
            else -> R.drawable.circle_inactive to android.R.color.transparent
        }

        val drawable = ContextCompat.getDrawable(context, iconBg)
        binding.statusIcon.background = drawable
        binding.statusIcon.setImageResource(iconTint)

        val attendance = date.programTicketAttendanceByUser
        val qrCodeData = attendance?.programTicketAttendanceQrcodeValue
        // The seat text is the row letter from seaty, counted from 1, followed by seatx. For
        // example, seaty 1 and seatx 5 give "A5", and seaty 27 gives an "AA" prefix.
        val seatNumber = if (date?.programTicketAttendanceByUser?.seatx != null && date?.programTicketAttendanceByUser?.seaty != null) {
            toLetters(date.programTicketAttendanceByUser?.seaty?.minus(1 ) ?: 0) + date.programTicketAttendanceByUser?.seatx
        } else {
            "-"
        }
        val isOnline = showWaitlist
        val interclassRoom = date?.programTicketAttendanceByUser?.programBreakoutDate?.programBreakout?.name
        val attendanceDate = date?.startDate?.let { formatLongDate(it) }
        val attendanceTime = "${date?.startDate?.let { formatTime24(it) }} - ${date?.endDate?.let { formatTime24(it) }}"
        binding.statusIcon.setOnClickListener(
            AttendanceDialogClickListener(this, attendance,qrCodeData,seatNumber,isOnline,interclassRoom,attendanceDate,attendanceTime)
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDateViewHolder {
        val binding = ProgramDateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProgramDateViewHolder(binding)
    }

    fun updateDates(showWaitlist: Boolean?, programBreakoutDates: ArrayList<ProgramBreakoutDate>) {
        this.showWaitlist = showWaitlist
        // An empty list returns early, so the previous rows stay shown while the new flag is still
        // stored.
        if (programBreakoutDates.isEmpty()) {
            return
        }
        this.dates.clear()
        this.dates.addAll(programBreakoutDates)
        notifyDataSetChanged()
    }

    private fun toLetters(column: Int): String {
        val ALPHABET_SIZE = 26
        // Bijective base-26: 0 is "A", 25 is "Z", 26 is "AA" and 27 is "AB". Negative values get a
        // minus prefix, so -1 becomes "-A".
        return if (column < 0) "-" + toLetters(-column - 1) else {
            if (column / ALPHABET_SIZE == 0)("" + ('A' + column % ALPHABET_SIZE)) else
                (toLetters(column / ALPHABET_SIZE - 1) + ('A' + (column % ALPHABET_SIZE)))
        }
    }

    inner class ProgramDateViewHolder(val binding: ProgramDateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
