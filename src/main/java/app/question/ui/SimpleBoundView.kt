package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ContainerBinding

/**
 * Inflates the container layout into itself; callers fill it through binding.
 */
class SimpleBoundView(context: Context) : FrameLayout(context, null, 0) {
    val binding = ContainerBinding.inflate(LayoutInflater.from(context), this, true)
}
