/*
 * Compound view that inflates the family_spouse layout into itself and keeps a binding to it until
 * the view is detached from its window.
 */
package id_.norrilor.android.feature.profile.detail.family

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FamilySpouseBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Spouse

public class FamilySpouseCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private var binding: FamilySpouseBinding? = null
        get() = field!!

    val data: Spouse?
        get() {
            return null
        }

    init {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout root that FamilySpouseBinding.bind needs.
        val view = LayoutInflater.from(context).inflate(R.layout.family_spouse, this, false)
        addView(view)
        binding = FamilySpouseBinding.bind(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared on detach to release view references; after this, reading binding throws,
        // because its getter asserts non-null.
        binding = null
    }

    fun setOnSpouseActionListener(onSpouseActionListener: SpouseActionListener) {

    }

    interface SpouseActionListener {
    }
}
