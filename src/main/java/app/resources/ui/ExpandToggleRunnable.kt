/*
 * Chooses the clamp and the toggle label from the text view's line count and the fragment's
 * descriptionExpanded flag. TextView reports 0 lines until it has a layout, so this has to run
 * after layout to see the real count.
 */
package app.resources.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Limits long descriptions to three lines and shows a "See More"/"See Less" toggle.
 */
class ExpandToggleRunnable(
    val textView: AppCompatTextView,
    val fragment: AlbumFragment
) : Runnable {
    override fun run() {
        if (textView.lineCount > 3) {
            fragment.binding!!.seeMoreText.visibility = View.VISIBLE
            // A null flag counts as collapsed, the same as false.
            if (fragment.descriptionExpanded != true) {
                textView.maxLines = 3
            }
            val toggleText: String
            if (fragment.descriptionExpanded != true) {
                toggleText = "See More"
            } else {
                toggleText = "See Less"
            }
            fragment.binding!!.seeMoreText.text = toggleText
            fragment.binding!!.seeMoreText.setOnClickListener(MultiClickListener(0, fragment, textView))
        } else {
            fragment.binding!!.seeMoreText.visibility = View.GONE
        }
    }
}
