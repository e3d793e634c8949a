/*
 * Card view that, on construction, runs a one-time generated-component step, then inflates the
 * card_journey_probation layout into itself and keeps its view binding, through which setLabel
 * writes the label text.
 */
package id_.norrilor.android.feature.smallgroup.journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.CardJourneyProbationBinding
import id_.norrilor.android.R
import injection.ProbationCardListener
import injection.ProbationCardView

class CardJourneyProbation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProbationCardView(context, attrs, 0) {

    val binding: CardJourneyProbationBinding

    init {
        // one-time injection through the generated component
        if (!injected) {
            injected = true
            generatedComponent() as ProbationCardListener
        }

        val view = LayoutInflater.from(context).inflate(
            R.layout.card_journey_probation,
            this,
            false
        )

        addView(view)

        binding = CardJourneyProbationBinding.bind(view)
    }

    fun setLabel(label: String?) {
        // A null label leaves whatever text is already shown rather than clearing it.
        if (label != null) {
            binding.tvLabel.text = label
        }
    }
}
