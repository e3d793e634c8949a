package app.databinding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of layout banner, looked up by BannerView itself. */
class BannerBinding(
    val accentLayout: LinearLayout,
    val subtitleText: AppCompatTextView,
    val titleText: AppCompatTextView,
    val backgroundLayout: ConstraintLayout,
    val container: ConstraintLayout
)
