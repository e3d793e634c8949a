/*
 * Compound view that inflates the eligibility layout into itself and exposes its parts through
 * binding. init adds the inflated layout, then looks up the container, the text and the divider in
 * that order, moving missingId forward at each step. It builds EventEligibilityBinding only when
 * all three exist; otherwise construction fails with a NullPointerException naming the first
 * absent view.
 */
package id_.norrilor.android.feature.event.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.EventEligibilityBinding
import id_.norrilor.android.R

class EventEligibilityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    /**
     * Assigned once in init and non-null after construction, because a missing view aborts the
     * constructor.
     */
    val binding: EventEligibilityBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.event_eligibility, this, false)
        addView(view)
        // Tracks the id reported when a required child view is missing.
        var missingId = R.id.eligibility_container
        var rowBinding: EventEligibilityBinding? = null
        val container = ViewBindings.findChildViewById<LinearLayout>(view, R.id.eligibility_container)
        if (container != null) {
            missingId = R.id.eligibility_text
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.eligibility_text)
            if (textView != null) {
                missingId = R.id.eligibility_divider
                val divider = ViewBindings.findChildViewById<View>(view, R.id.eligibility_divider)
                if (divider != null) {
                    val root = view as ConstraintLayout
                    rowBinding = EventEligibilityBinding(container, textView, divider)
                }
            }
        }
        binding = rowBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
