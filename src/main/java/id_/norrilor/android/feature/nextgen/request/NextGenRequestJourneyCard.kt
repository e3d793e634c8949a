/*
 * A custom JourneyCardView that, as it is built, inflates R.layout.journey_card_override into
 * itself with the default style attribute 0.
 */
package id_.norrilor.android.feature.nextgen.request

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import app.nextgen.ui.JourneyCardView

@AndroidEntryPoint
class NextGenRequestJourneyCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : JourneyCardView(context, attrs, 0) {
    init {
        inflate(context, R.layout.journey_card_override, this)
    }
}
