/*
 * Compound view that shows an event's info block. init inflates and adds the detail layout, then
 * checks thirteen child views in a fixed order before building DetailInfoBinding, and throws a
 * NullPointerException naming the first absent one. setDate fills the date text with one line per
 * entry. A click on the start label shows an AlertDialog whose message is a fixed sentence
 * followed by the four add_calendar strings.
 */
package id_.norrilor.android.feature.event.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.DetailInfoBinding
import app.menu.DateFormatter
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramBreakoutDate

class EventInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    /**
     * Assigned once in init; every member used below, such as dateTextView and
     * startLabelSelectableTextView, exists once construction succeeds.
     */
    val binding: DetailInfoBinding

    @SuppressLint("SetTextI18n")
    fun setDate(dates: List<ProgramBreakoutDate>?) {
        val dateTimes: MutableList<String?> = ArrayList()
        dates?.forEach { time ->
            when {
                !time.timeStartReadable.isNullOrBlank() -> {
                    dateTimes.add(time.timeStartReadable)
                }
                else -> {
                    dateTimes.add(
                        DateFormatter.formatDateTimeRange(
                            time.startDate, time.endDate
                        )
                    )
                }
            }
        }
        // Overwrites the whole text on each call, so calling again with a new list replaces the
        // lines rather than appending.
        binding.dateTextView.text = dateTimes.joinToString("\n")
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.detail_info, this, false)
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this FrameLayout's child.
        addView(view)
        // Tracks the id reported when a required child view is missing.
        var missingId = R.id.expandable_content
        var infoBinding: DetailInfoBinding? = null
        val container = ViewBindings.findChildViewById<LinearLayout>(view, R.id.expandable_content)
        // Each nested check moves missingId before its lookup. If every view up to text_room
        // exists but text_location_name does not, the message names text_location_name.
        if (container != null) {
            missingId = R.id.toggle_label
            val textView1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toggle_label)
            if (textView1 != null) {
                missingId = R.id.date_text_view
                val dateTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.date_text_view)
                if (dateTextView != null) {
                    missingId = R.id.text_campus
                    val textView3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_campus)
                    if (textView3 != null) {
                        missingId = R.id.text_room
                        val textView4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_room)
                        if (textView4 != null) {
                            missingId = R.id.text_location_name
                            val textView5 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_location_name)
                            if (textView5 != null) {
                                missingId = R.id.start_label_selectable_text_view
                                val startLabelSelectableTextView =
                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.start_label_selectable_text_view)
                                if (startLabelSelectableTextView != null) {
                                    missingId = R.id.icon_location
                                    val textView7 =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.icon_location)
                                    if (textView7 != null) {
                                        missingId = R.id.icon_venue
                                        val textView8 =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.icon_venue)
                                        if (textView8 != null) {
                                            missingId = R.id.text_type
                                            val textView9 =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_type)
                                            if (textView9 != null) {
                                                missingId = R.id.text_participants
                                                val textView10 =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_participants)
                                                if (textView10 != null) {
                                                    missingId = R.id.text_quota
                                                    val textView11 =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                            view,
                                                            R.id.text_quota
                                                        )
                                                    if (textView11 != null) {
                                                        missingId = R.id.text_price
                                                        // text_price must also be present for infoBinding to
                                                        // be built; if it is absent, the exception names
                                                        // text_price.
                                                        if (ViewBindings.findChildViewById<AppCompatTextView>(
                                                                view,
                                                                R.id.text_price
                                                            ) != null
                                                        ) {
                                                            val root = view as ConstraintLayout
                                                            infoBinding = DetailInfoBinding(
                                                                container, textView1, dateTextView, textView3,
                                                                textView4, textView5, startLabelSelectableTextView,
                                                                textView7, textView8, textView9, textView10,
                                                                textView11
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // infoBinding is null only when some lookup failed, so the click listener below is set
        // only on a fully bound view.
        binding = infoBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // Each click builds and shows a new dialog.
        binding.startLabelSelectableTextView.setOnClickListener {
            // Each add_calendar string goes on its own line after the fixed sentence. The got_it
            // button has a null listener, so it only dismisses the dialog.
            AlertDialog.Builder(context).setMessage("Untuk menambahkan waktu kegiatan ke dalam agenda pada jam yang telah disediakan, ketuk :" +
                "\n" + context.getString(R.string.add_calendar_one) +
                "\n" + context.getString(R.string.add_calendar_two) +
                "\n" + context.getString(R.string.add_calendar_three) +
                "\n" + context.getString(R.string.add_calendar_four))
                .setPositiveButton(context.getString(R.string.got_it), null).show()
        }
    }
}
