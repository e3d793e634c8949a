/*
 * Runs an optional callback when the empty page's action fires; a null callback does nothing.
 */
package app.ui

import android.view.View
import id_.norrilor.android.feature.common.EmptyPageCompoundView

class EmptyPageActionCallback(private val action: (() -> Unit)?) : EmptyPageCompoundView.ActionHandler {

    override fun onAction(view: View) {
        action?.invoke()
    }
}
