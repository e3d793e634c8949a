/*
 * Expands or collapses the podcast description when the See More label is clicked, with
 * fragment.initialized recording whether the text is currently expanded.
 */
package app.resources.ui2

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class DescriptionToggleListener(
    val fragment: PodcastFragment,
    val textView: AppCompatTextView,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView2: TextView = fragment.binding!!.tvResourcesPodcastDescSeeMore

        if (fragment.initialized == false) {
            fragment.initialized = true
            // Animates maxLines to 1000 over 100 ms, which shows the whole text of any shorter
            // description. Collapsing animates back to 3, the same limit that ViewRunnable
            // applies.
            val animation = ObjectAnimator.ofInt(textView, "maxLines", 1000)
            animation.setDuration(100).start()
            textView2.setText("See Less")
        } else {
            fragment.initialized = false
            val animation = ObjectAnimator.ofInt(textView, "maxLines", 3)
            animation.setDuration(100).start()
            textView2.setText("See More")
        }
    }
}
