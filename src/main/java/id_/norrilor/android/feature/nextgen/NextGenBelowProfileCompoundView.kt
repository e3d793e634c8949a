/*
 * Wraps nextgen_below_profile_view as a compound view: init inflates and binds it, and the binding
 * getter rebinds child 0 after onDetachedFromWindow has dropped the cached binding. The view has
 * no fill method of its own; it exposes the binding, the injected Markwon renderer and dateFormat
 * so other code can fill its views.
 */
package id_.norrilor.android.feature.nextgen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.NextGenBelowProfileViewBinding as Resource2
import app.feature.api.HiltConstraintLayoutBase
import io.noties.markwon.Markwon as MarkdownRenderer
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NextGenBelowProfileCompoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : HiltConstraintLayoutBase(context, attrs, 0) {

    @Inject
    lateinit var markwon: MarkdownRenderer

    val dateFormat = SimpleDateFormat("MMM'' yyyy", Locale.US)

    private var _binding: Resource2? = null

    /**
     * Detaching clears it; the next read binds the inflated child (the only one) again, so a
     * re-attached view reads its views as before.
     */
    val binding: Resource2 get() = _binding ?: Resource2.bind(getChildAt(0)).also { _binding = it }

    init {
        // attachToRoot is false and addView follows, so the inflated root becomes child 0, which
        // is the child the binding getter rebinds.
        val view = LayoutInflater.from(context).inflate(R.layout.nextgen_below_profile_view, this, false)
        addView(view)
        _binding = Resource2.bind(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

}
