/*
 * Inflates the plain layout into itself and exposes its binding for callers to fill.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.PlainBinding

class PlainBoundView(context: Context) : FrameLayout(context, null, 0) {
    val binding = PlainBinding.inflate(LayoutInflater.from(context), this, true)
}
