/*
 * Card view that inflates the pending leader approval layout, adds its root as a child in init,
 * and lets callers set the description text.
 */
package id_.norrilor.android.feature.ministry.pending

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.PendingLeaderApprovalBinding

class CardMinistryPendingLeaderApproval @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {
    /**
     * Inflated without attaching, so the addView in init does the only attach.
     */
    val binding = PendingLeaderApprovalBinding.inflate(
        LayoutInflater.from(context),
        this,
        false,
    )

    init {
        addView(binding.root)
    }

    fun setDescription(value: String?) {
        binding.description.text = value
    }
}
