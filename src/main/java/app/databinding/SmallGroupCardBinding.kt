package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of layout small_group_card, looked up by SmallGroupCardView itself. */
class SmallGroupCardBinding(
    val accentLayout: CardView,
    val backgroundLayout: ConstraintLayout,
    val badge: ConstraintLayout,
    val bodyText: AppCompatTextView,
    val subtitleText: AppCompatTextView,
    val timeText: AppCompatTextView,
    val titleText: AppCompatTextView
) {
    /** The card layout's root, which holds the card. */
    val root: View
        get() = accentLayout.parent as View
}
