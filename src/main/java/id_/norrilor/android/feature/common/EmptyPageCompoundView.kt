/*
 * Empty-state panel that inflates include_empty_state as its one child. It exposes setters for
 * title, body, button text and illustration. Button clicks go to an optional ActionHandler. The
 * title and button become visible only through their setters.
 */
package id_.norrilor.android.feature.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.IncludeEmptyStateBinding
import id_.norrilor.android.R

class EmptyPageCompoundView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: IncludeEmptyStateBinding
    internal var actionHandler: ActionHandler? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.include_empty_state, this, false)
        addView(view)
        this.binding = IncludeEmptyStateBinding.bind(view)
        // An empty listener makes the whole panel clickable, so taps on it are consumed instead of
        // reaching views beneath.
        setOnClickListener { }
        // The handler is read at click time, so one set later still applies; with none set, a
        // click does nothing.
        this.binding.button.setOnClickListener { actionHandler?.onAction(it) }
    }

    public fun setActionHandler(actionHandler: ActionHandler) {
        this.actionHandler = actionHandler
    }

    public fun setBodyText(bodyText: String) {
        this.binding.body.setText(bodyText)
    }

    /**
     * Any text, even an empty string, makes the button visible.
     */
    public fun setButtonText(btnText: String) {
        this.binding.button.setText(btnText)
        this.binding.button.setVisibility(View.VISIBLE)
    }

    public fun setIllu(i: Int) {
        this.binding.illustration.setImageResource(i)
    }

    public fun setTitle(title: String) {
        val titleView = this.binding.title
        titleView.setText(title)
        // A blank title leaves visibility as it was, so setting one after a non-blank title does
        // not hide the view.
        if (!title.isBlank()) {
            titleView.setVisibility(View.VISIBLE)
        }
    }

    public interface ActionHandler {
        fun onAction(view: View)
    }
}
