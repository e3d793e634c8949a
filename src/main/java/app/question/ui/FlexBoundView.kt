/*
 * Inflates the dialog variant of the text field pair layout and exposes its binding, so callers
 * can reach its child views.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.TextFieldPairDialogBinding

class FlexBoundView(context: Context) : FrameLayout(context, null, 0) {
    val binding = TextFieldPairDialogBinding.inflate(LayoutInflater.from(context), this, true)
}
