/*
 * A FrameLayout that inflates the text field layout into itself when constructed and exposes the
 * binding for callers to fill.
 */
package app.question.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.TextFieldBinding

class CheckboxFormView (context: Context) : FrameLayout(context, null as AttributeSet?, 0) {
    val binding: TextFieldBinding =
        TextFieldBinding.inflate(
            LayoutInflater.from(context),
            this as ViewGroup,
            true
        )
}
