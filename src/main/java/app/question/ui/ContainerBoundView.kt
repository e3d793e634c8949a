/*
 * Inflates the text field pair layout into itself and exposes the binding, so callers can reach
 * the child views directly.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.TextFieldPairBinding

class ContainerBoundView(context: Context) : FrameLayout(context, null, 0) {
    val binding = TextFieldPairBinding.inflate(LayoutInflater.from(context), this, true)
}
