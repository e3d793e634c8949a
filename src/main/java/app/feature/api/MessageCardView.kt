/*
 * A card view that inflates MessageCardBinding into itself and offers setters for its texts,
 * colours, click action and warning indicator.
 */
package app.feature.api

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.databinding.MessageCardBinding as CardBinding

class MessageCardView(
    context: Context
) : FrameLayout(context, null, 0) {

    /**
     * attachToRoot is true, so the inflated card becomes this frame's child, and binding.root is
     * that card.
     */
    val binding = CardBinding.inflate(LayoutInflater.from(context), this, true)

    /* Title */
    fun setTitle(title: String) {
        binding.title.text = title
    }

    /* Subtitle */
    fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    /* Body */
    fun setBody(body: String) {
        binding.body.text = body
    }

    /** The card's background colour and the colour of the bar on its top edge. */
    fun setColor(bgColor: Int, barColor: Int) {
        binding.root.setCardBackgroundColor(bgColor)
        binding.bar.setBackgroundColor(barColor)
    }

    /* Click */
    fun setClick(action: () -> Unit) {
        // The listener goes on the whole frame, so a tap anywhere on the card runs action.
        this.setOnClickListener(RunnableClickListener(action))
    }

    fun setWarning(isVisible: Boolean) {
        binding.warning.isVisible = isVisible
    }
}
