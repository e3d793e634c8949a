/*
 * Builds a clickable row from the action_item_view layout, which is inflated into this
 * ConstraintLayout and exposed through its binding. label reads and writes the layout's label
 * text, and setOnClickListener wraps a plain function in a MultiActionClickListener set on the
 * inflated root.
 */
package app.course

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActionItemViewBinding
import app.pin.MultiActionClickListener
import id_.norrilor.android.R

class ActionItemView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    val binding: ActionItemViewBinding

    init {
        // Inflated without attaching, so the returned view is the layout root itself, which bind
        // needs.
        val root = LayoutInflater.from(context).inflate(
            R.layout.action_item_view, this, false)
        addView(root)
        binding = ActionItemViewBinding.bind(root)
    }

    var label: String?
        get() = binding.label.text?.toString()
        set(text) {
            binding.label.text = text
        }

    fun setOnClickListener(func: () -> Unit) {
        binding.root.setOnClickListener(MultiActionClickListener(func, 2))
    }

}
