package id_.norrilor.android.util.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The sign-up contact step's information card: a vertical container for its rows. */
class CardInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
