package app.course

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A form row of the class detail (post-form questions): it shows the form's title and opens the
 * form when clicked. A typed answer submitted with Enter (EnterKeyListener) goes to
 * onTextSubmitted.
 */
class AssignmentReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    @JvmField
    var onTextSubmitted: ((String) -> Unit)? = null

    fun setTitle(title: String) {
        text = title
    }
}
