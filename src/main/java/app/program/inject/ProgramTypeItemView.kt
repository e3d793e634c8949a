/*
 * Shows one hybrid registration type as a card. ViewStateHandler inflates the binding into it and
 * then calls bind, which fills the text and attaches the type's updater as the click listener only
 * when the type is eligible. The binding is dropped when the view detaches.
 */
package app.program.inject

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.databinding.ProgramTypeItemBinding
import app.profile.ActionClickListener
import id_.norrilor.android.data.model.ProgramHybridType

class ProgramTypeItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : FrameLayout(context, attrs, defStyleAttr) {

    var _binding: ProgramTypeItemBinding? = null

    private val binding: ProgramTypeItemBinding
        get() = _binding!!

    fun bind(data: ProgramHybridType, updater: ProgramTypeUpdater) {
        binding.name.text = data.name
        binding.description.text = data.description
        binding.status.text = if (data.eligibleStatus == false) "Not Eligible" else ""
        // Only a true eligibleStatus hides this layout, so a null status keeps it visible with
        // empty status text, as a false status does.
        binding.layout.isVisible = data.eligibleStatus != true
        if (data.eligibleStatus == true) {
            binding.card.setOnClickListener(ActionClickListener(updater, 3))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }
}
