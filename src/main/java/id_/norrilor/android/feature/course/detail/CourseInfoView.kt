/*
 * Shows a course's details card: header and contact lines, date, capacity, price and two lists,
 * with a button below them. init checks the layout, binds twelve views and gives the list button a
 * MultiActionClickListener. The setters then fill the fields independently of one another.
 * setContactDetails also decides which dividers show, and both setDate overloads end in the same
 * text.
 */
package id_.norrilor.android.feature.course.detail

import id_.norrilor.android.R
import app.util3.formatLongDate
import java.util.Date
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.CourseInfoViewBinding
import app.ministry7.MultiActionClickListener
import views.ViewLookup

class CourseInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr, 0) {
    val binding: CourseInfoViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.course_info_view, this, false)
        addView(view)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val container = ViewLookup.findChild(view, R.id.container) as LinearLayout?
            ?: throw missingView(R.id.container)
        val header = ViewLookup.findChild(view, R.id.header) as AppCompatTextView?
            ?: throw missingView(R.id.header)
        val date = ViewLookup.findChild(view, R.id.date) as AppCompatTextView?
            ?: throw missingView(R.id.date)
        val capacity = ViewLookup.findChild(view, R.id.capacity) as AppCompatTextView?
            ?: throw missingView(R.id.capacity)
        val price = ViewLookup.findChild(view, R.id.price) as AppCompatTextView?
            ?: throw missingView(R.id.price)
        val primaryList = ViewLookup.findChild(view, R.id.primary_list) as AppCompatTextView?
            ?: throw missingView(R.id.primary_list)
        val secondaryList = ViewLookup.findChild(view, R.id.secondary_list) as AppCompatTextView?
            ?: throw missingView(R.id.secondary_list)
        val listButton = ViewLookup.findChild(view, R.id.list_button) as AppCompatTextView?
            ?: throw missingView(R.id.list_button)
        val firstLine = ViewLookup.findChild(view, R.id.first_line) as AppCompatTextView?
            ?: throw missingView(R.id.first_line)
        val secondLine = ViewLookup.findChild(view, R.id.second_line) as AppCompatTextView?
            ?: throw missingView(R.id.second_line)
        val topDivider = ViewLookup.findChild(view, R.id.divider) as AppCompatTextView?
            ?: throw missingView(R.id.divider)
        val bottomDivider = ViewLookup.findChild(view, R.id.divider2) as AppCompatTextView?
            ?: throw missingView(R.id.divider2)
        // divider3 is only checked; a layout without it throws here, but the view is not kept.
        ViewLookup.findChild(view, R.id.divider3) as AppCompatTextView?
            ?: throw missingView(R.id.divider3)
        view as ConstraintLayout
        binding = CourseInfoViewBinding(
            container,
            header,
            date,
            capacity,
            price,
            primaryList,
            secondaryList,
            listButton,
            firstLine,
            secondLine,
            topDivider,
            bottomDivider
        )
        listButton.setOnClickListener(MultiActionClickListener(this, 2))
    }

    fun setContactDetails(name: String, firstLine: String, secondLine: String) {
        // Both detail lines show or hide together and hide only when both are blank, so a single
        // filled line still shows the other, empty one.
        val hideDetailLines = firstLine.isBlank() && secondLine.isBlank()
        binding.firstLine.isVisible = !hideDetailLines
        binding.secondLine.isVisible = !hideDetailLines
        binding.firstLine.text = firstLine
        binding.secondLine.text = secondLine
        // True exactly when the name is blank; the header hides then, and so does the top divider
        // below.
        val hideTopDivider = name.isBlank()
        binding.header.isVisible = !hideTopDivider
        binding.header.text = name
        // The four branches come to two rules: the top divider shows when the name is non-blank,
        // and the bottom divider when either line is non-blank. A name with no lines shows only
        // the top one; no name and no lines hides both.
        if (hideTopDivider && (firstLine.isBlank() == false || secondLine.isBlank() == false)) {
            binding.bottomDivider.isVisible = true
            binding.topDivider.isVisible = false
        } else if (hideTopDivider == false && firstLine.isBlank() && secondLine.isBlank()) {
            binding.bottomDivider.isVisible = false
            binding.topDivider.isVisible = true
        } else if (hideTopDivider == false && (firstLine.isBlank() == false || secondLine.isBlank() == false)) {
            binding.bottomDivider.isVisible = true
            binding.topDivider.isVisible = true
        } else {
            binding.bottomDivider.isVisible = false
            binding.topDivider.isVisible = false
        }
    }

    fun setSummary(
        dates: ArrayList<String>,
        careerFields: ArrayList<String>?,
        capacity: Int,
        price: Int?
    ) {
        // Each date and each career field goes on its own line.
        binding.primaryList.text = if (dates.isEmpty()) {
            "None"
        } else {
            dates.joinToString("\n")
        }

        binding.secondaryList.text = if (careerFields.isNullOrEmpty()) {
            "All"
        } else {
            careerFields.joinToString("\n")
        }
        binding.capacity.text = capacity.toString()
        // A null price throws NullPointerException here. A non-zero price is grouped by the
        // default locale, so 150000 shows as "IDR 150,000" under an English locale; 0 shows
        // "Free".
        binding.price.text = if (price!! == 0) {
            "Free"
        } else {
            "IDR %,d".format(price)
        }
    }

    /** The class date, written long (dd MMMM yyyy). */
    fun setDate(date: Date?) = setDate(date?.let { formatLongDate(it) })

    /**
     * Both overloads end here; a null string or date clears the date text.
     */
    fun setDate(dateString: String?) {
        binding.date.text = dateString
    }
}
