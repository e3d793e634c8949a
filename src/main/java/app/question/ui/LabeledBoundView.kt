/*
 * Inflates the radio option layout into itself and exposes its binding, so callers can fill and
 * read its views.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.RadioOptionBinding

class LabeledBoundView(context: Context) : FrameLayout(context, null, 0) {
    val binding = RadioOptionBinding.inflate(LayoutInflater.from(context), this, true)
}
