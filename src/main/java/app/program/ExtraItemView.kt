/*
 * Builds a row view from the extra_item layout, gathers its child views into an ExtraItemBinding
 * and stores callbacks for adding and removing a Participant extra. Construction fails if the
 * layout lacks any required id. Each callback can be set through its public field or its setter,
 * and both routes write the same field.
 */
package app.program

import id_.norrilor.android.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ExtraItemBinding
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

class ExtraItemView : LinearLayout {
    val binding: ExtraItemBinding
    /**
     * Both callbacks stay null until set, and nothing in this class invokes them.
     */
    @JvmField var removeExtra: ((Participant) -> Unit)? = null
    @JvmField var addExtra: ((Participant) -> Unit)? = null
    
    constructor(context: Context) : super(context, null, 0) {
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this row's child view.
        val view = LayoutInflater.from(context).inflate(R.layout.extra_item, this, false)
        addView(view)

        // Each lookup must succeed, even for views not passed to the binding, because requiredView
        // throws NullPointerException naming the missing id.
        val ftvDuration = view.requiredView<AppCompatImageView>(R.id.ftvDuration)
        val flBackgroundRemove = view.requiredView<ConstraintLayout>(R.id.flBackgroundRemove)
        // Casts the inflated root itself, so a layout whose root is not a LinearLayout throws
        // ClassCastException.
        val flAgeWrapper = view as LinearLayout
        val flBackgroundAdd = view.requiredView<ConstraintLayout>(R.id.flBackgroundAdd)
        val flDurationWrapper = view.requiredView<ConstraintLayout>(R.id.flDurationWrapper)
        val fivRemove = view.requiredView<AppCompatImageView>(R.id.fivRemove)
        val ivThumbnail = view.requiredView<ThumbnailComponent>(R.id.ivThumbnail)
        val tvDuration = view.requiredView<AppCompatTextView>(R.id.tvDuration)
        val tvType = view.requiredView<AppCompatTextView>(R.id.tvType)
        val tvAge = view.requiredView<AppCompatTextView>(R.id.tvAge)
        
        binding = ExtraItemBinding(
            flBackgroundRemove,
            flBackgroundAdd,
            ivThumbnail,
            tvDuration,
            tvType,
            tvAge
        )
    }

    // Finds a required child view or fails with the name of the missing id
    private fun <T : View> View.requiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    fun setAddExtra(addExtra: (Participant) -> Unit) {
        this.addExtra = addExtra
    }

    fun setRemoveExtra(removeExtra: (Participant) -> Unit) {
        this.removeExtra = removeExtra
    }
}
