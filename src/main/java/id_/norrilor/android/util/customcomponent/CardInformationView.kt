package id_.norrilor.android.util.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.CardInformationViewBinding

/**
 * The sign-up contact step's information card: one row with the contact, a note beside it, the
 * arrow and the indicator shown while the contact is not verified.
 */
class CardInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = CardInformationViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /** The contact shown (an e-mail address or a phone number). */
    var value: String? = null
        set(text) {
            field = text
            binding.value.text = text
        }

    /** The note beside the contact ("Verified"); hidden while null. */
    var additional: String? = null
        set(text) {
            field = text
            binding.additional.text = text
            binding.additional.visibility = if (text == null) GONE else VISIBLE
        }

    /** The colour behind the arrow. */
    var arrowBackground: Int = 0
        set(color) {
            field = color
            binding.arrow.setBackgroundColor(color)
        }
}
