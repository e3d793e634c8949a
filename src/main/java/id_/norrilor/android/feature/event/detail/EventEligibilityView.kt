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
import app.databinding.HeaderRowBinding

class EventEligibilityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    val binding: HeaderRowBinding

    init {
        // Passing this as the parent gives the layout its params. attachToRoot stays false because
        // the view is added on the next line.
        val view = LayoutInflater.from(context).inflate(2131558967, this, false)
        addView(view)
        // Tracks the id reported when a required child view is missing.
        var missingId = 2131364186
        var rowBinding: HeaderRowBinding? = null
        val container = ViewBindings.findChildViewById<LinearLayout>(view, 2131364186)
        if (container != null) {
            missingId = 2131365598
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365598)
            if (textView != null) {
                missingId = 2131366653
                val divider = ViewBindings.findChildViewById<View>(view, 2131366653)
                if (divider != null) {
                    val root = view as ConstraintLayout
                    rowBinding = HeaderRowBinding(container, textView, divider)
                }
            }
        }
        // Construction fails and names the first child not found, so binding is never left unset.
        binding = rowBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
