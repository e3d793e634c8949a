/*
 * Inflates the radio text layout and exposes its binding. It also keeps a lazily read handle to
 * the constructor context.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.RadioTextBinding

class LazyContextBoundView(context: Context) : FrameLayout(context, null, 0) {
    val binding = RadioTextBinding.inflate(LayoutInflater.from(context), this, true)
    private val lifecycleOwnerContext by lazy {
        context
    }
}
