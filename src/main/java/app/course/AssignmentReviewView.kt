package app.course

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A form row of the class detail (post-form questions): it shows the form's title and opens the
 * form when clicked.
 */
class AssignmentReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setTitle(title: String) {
        text = title
    }
}
