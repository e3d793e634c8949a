/*
 * A Runnable that, after the description is laid out, shows the toggle only when the text runs
 * past three lines. It then collapses the text to three lines unless isFavorite is true, sets the
 * toggle label and attaches ClickHandler kind 2.
 */
package app.artist

import app.family.ClickHandler
import android.view.View

/**
 * Expander for more description
 */

class DescriptionExpander(
    val fragment: SpeakerFragment
) : Runnable {

    override fun run() {
        fragment.run {
            if (binding!!.description.lineCount > 3) {
                binding!!.toggle.visibility = View.VISIBLE
                // Put default text
                if (isFavorite != true) binding!!.description.maxLines = 3
                binding!!.toggle.text = if (isFavorite != true) "See More" else "See Less"
                // Put click listener
                binding!!.toggle.setOnClickListener(
                    ClickHandler(this, 2)
                )
            } else binding!!.toggle.visibility = View.GONE
        }
    }

}
