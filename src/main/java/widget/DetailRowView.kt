package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.DetailRowBinding

/**
 * One row of a CollapsibleCardView: a label with its value, or a status text alone.
 */
class DetailRowView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    val binding: DetailRowBinding = DetailRowBinding.inflate(LayoutInflater.from(context), this, true)
}
