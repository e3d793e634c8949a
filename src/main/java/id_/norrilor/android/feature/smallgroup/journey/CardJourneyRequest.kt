/*
 * Request card that works like the probation card: guarded by the injected flag, it fetches the
 * generated component once, inflates card_journey_request into itself and binds it so setLabel can
 * update the label.
 */
package id_.norrilor.android.feature.smallgroup.journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.CardJourneyRequestBinding
import id_.norrilor.android.R
import injection.RequestCardListener
import injection.RequestCardView

class CardJourneyRequest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RequestCardView(context, attrs, 0) {

    val binding: CardJourneyRequestBinding

    init {
        // one-time injection through the generated component
        if (!injected) {
            injected = true
            generatedComponent() as RequestCardListener
        }

        // Inflated with attachToRoot false so the layout params come from this parent, then
        // attached explicitly by the addView call below.
        val view = LayoutInflater.from(context).inflate(
            R.layout.card_journey_request,
            this,
            false
        )

        addView(view)

        binding = CardJourneyRequestBinding.bind(view)
    }

    fun setLabel(label: String?) {
        if (label != null) {
            binding.tvLabel.text = label
        }
    }
}
