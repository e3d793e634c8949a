/*
 * A text span that runs the given PraiseScreenAction handler each time it is tapped.
 */
package app.menu

import android.text.style.ClickableSpan
import android.view.View
import app.ministry.ui.PraiseScreenAction

class ActionClickableSpan(
    private val handler: PraiseScreenAction,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        handler()
    }
}
