/*
 * Builds a full-width light-gray horizontal rule with equal top and bottom margins, meant to sit
 * in a LinearLayout parent.
 */
package app.menu

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import app.util3.dpToPx

/** The thin line between two questions of a challenge. */
class QuestionSeparatorView(context: Context) : View(context) {
    init {
        // Height 1 is in raw pixels; only the margins go through dpToPx.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1).apply {
            setMargins(0, dpToPx(12), 0, dpToPx(12))
        }
        setBackgroundColor(Color.LTGRAY)
    }
}
