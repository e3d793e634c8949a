package app.menu

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.DualTextPairBinding

class TitleMessageView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {

    /**
     * Attaching to root adds the inflated views as children of this layout.
     */
    val binding: DualTextPairBinding = DualTextPairBinding.inflate(
        LayoutInflater.from(context),
        this,
        /* attachToRoot = */ true
    )

    /**
     * Sets the title and message texts; the message view is hidden when the message is blank.
     */
    fun setTitleAndMessage(title: String?, message: String?) {
        binding.subtitleView.text = message
        binding.titleView.text = title

        // Only the message hides when blank. The title stays visible even when null.
        binding.subtitleView.isVisible = !message.isNullOrBlank()
    }
}
