/*
 * Compound card view that inflates item_card into itself and lets callers fill its texts, badge
 * and click handlers through a held binding.
 */
package app.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import id_.norrilor.android.R
import app.databinding.ItemCardBinding

class ItemCardView : ConstraintLayout {
    private var binding: ItemCardBinding? = null

    private val itemBinding: ItemCardBinding
        get() = binding!!

    constructor(context: Context?) : super(context!!, null, 0)

    init {
        // Inflated without attaching, then added with addView, so the card layout sits as a single
        // child of this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_card,
            this,
            false
        )
        addView(view)
        binding = ItemCardBinding.bind(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once the card is detached, every setter throws because itemBinding asserts non-null, and
        // nothing binds the card again on a later attach.
        binding = null
    }

    fun setName(
        subtitle: String,
    ) {
        itemBinding.nameText.text = subtitle
    }

    fun setWaitingApproval(waiting: Boolean) {
        itemBinding.waitingApprovalView.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    fun setLabel(title: String) {
        itemBinding.titleText.text = title
    }

    fun setActionButton(label: String, click: (() -> Any?)?) {
        itemBinding.labelText.text = label
        // The listener is always installed, and a null click makes taps do nothing.
        itemBinding.actionButton.setOnClickListener {
            click?.invoke()
        }
    }
    fun setNameClick(func: () -> Any?) {
        itemBinding.nameText.setOnClickListener {
            func()
        }
    }
}
