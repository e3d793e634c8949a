/*
 * Inflates the clickable, removable layout and holds optional remove and click hooks for whoever
 * holds the view to set and invoke.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ClickableRemovableBinding
import app.programform.AttachmentFragment

class ClickableRemovableView(context: Context) : FrameLayout(context, null, 0) {
    val binding = ClickableRemovableBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField
    var onRemove: (() -> Unit)? = null
    var onClick: ((AttachmentFragment.PickerResult) -> Unit)? = null

}
