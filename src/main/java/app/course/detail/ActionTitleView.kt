/*
 * Wraps an inflated info card layout, letting callers set its title text and react to taps on its
 * card.
 */
package app.course.detail

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InfoCardBinding

class ActionTitleView(
    context: Context,
) : ConstraintLayout(context, null, 0) {
    val binding: InfoCardBinding = InfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listens on the inner card view, not on this layout, and block receives no view.
     */
    public fun setOnClickListener(block: () -> Unit) {
        binding.cardView.setOnClickListener {
            block()
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }
}
