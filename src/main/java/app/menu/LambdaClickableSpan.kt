/*
 * A text span that runs the given callback each time it is clicked.
 */
package app.menu

import android.text.style.ClickableSpan
import android.view.View

class LambdaClickableSpan(
    private val callback: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback()
    }
}
