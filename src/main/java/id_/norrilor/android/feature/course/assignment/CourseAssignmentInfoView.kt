/*
 * Shows one program assignment: a text of its program's dates and text fields for its statuses and
 * program name. init looks up and checks the layout's views and keeps six of them in binding.
 * setup then fills them from a ProgramAssignment, routing the dates through setDate, while
 * setDateString sets the date text directly.
 */
package id_.norrilor.android.feature.course.assignment

import id_.norrilor.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CourseAssignmentInfoViewBinding
import app.menu.DateFormatter
import id_.norrilor.android.data.model.ProgramBreakoutDate
import views.ViewLookup

class CourseAssignmentInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr, 0) {
    val binding: CourseAssignmentInfoViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.course_assignment_info_view, this, false)
        addView(view)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup throws a NullPointerException naming the missing id, so a layout without any
        // of these views fails at construction; value_e1 is checked but not kept.
        val valueA1 = ViewLookup.findChild(view, R.id.value_a1) as AppCompatTextView?
            ?: throw missingView(R.id.value_a1)
        val valueA2 = ViewLookup.findChild(view, R.id.value_a2) as AppCompatTextView?
            ?: throw missingView(R.id.value_a2)
        val valueB1 = ViewLookup.findChild(view, R.id.value_b1) as AppCompatTextView?
            ?: throw missingView(R.id.value_b1)
        val valueB2 = ViewLookup.findChild(view, R.id.value_b2) as AppCompatTextView?
            ?: throw missingView(R.id.value_b2)
        val valueD1 = ViewLookup.findChild(view, R.id.value_d1) as AppCompatTextView?
            ?: throw missingView(R.id.value_d1)
        val valueD2 = ViewLookup.findChild(view, R.id.value_d2) as AppCompatTextView?
            ?: throw missingView(R.id.value_d2)
        ViewLookup.findChild(view, R.id.value_e1) as AppCompatTextView?
            ?: throw missingView(R.id.value_e1)
        view as ConstraintLayout
        binding = CourseAssignmentInfoViewBinding(
            valueA1,
            valueA2,
            valueB1,
            valueB2,
            valueD1,
            valueD2
        )
    }

    /**
     * Each date gives one line: its readable start text when that is non-blank, else a range
     * formatted from its start and end. Two dates, the first with readable text "Mon 9:00" and the
     * second without, give "Mon 9:00" and then the second's formatted range on the next line. A
     * null or empty list clears the text.
     */
    fun setDate(dates: List<ProgramBreakoutDate>?) {
        val dateStrings = mutableListOf<String?>()
        dates?.forEach {
            if (it.timeStartReadable.isNullOrBlank()) {
                dateStrings += DateFormatter.formatDateTimeRange(it.startDate, it.endDate)
            } else {
                dateStrings += it.timeStartReadable
            }
        }
        (binding.firstButton as AppCompatTextView).text = dateStrings.joinToString("\n")
    }

    fun setDateString(dateString: String?) {
        (binding.firstButton as AppCompatTextView).text = dateString
    }

    /** Shows an assignment: its program's dates, its statuses and its program's name. */
    fun setup(assignment: id_.norrilor.android.data.model.ProgramAssignment) {
        // Only the first breakout's dates are shown; a missing program, no breakouts or no dates
        // all clear the date text.
        setDate(assignment.program?.programBreakouts?.firstOrNull()?.programBreakoutDates)
        binding.valueA2.text = assignment.status
        binding.valueB1.text = assignment.statusPass
        binding.valueB2.text = assignment.statusPayment
        binding.valueD1.text = assignment.assignmentStatus
        binding.valueD2.text = assignment.program?.name
    }
}

