/*
 * Inflates the thumbnail item layout and holds two optional hooks, one for removing the item and
 * one for handling a picker result.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ThumbnailItemBinding
import app.programform.AttachmentFragment

class CallbackRemovableView(context: Context) : FrameLayout(context, null, 0) {
    val binding = ThumbnailItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The view never calls these itself; whoever holds the view sets them and invokes them.
     */
    var onRemove: (() -> Unit)? = null
    var onClick: ((AttachmentFragment.PickerResult) -> Unit)? = null

}
