/*
 * A FrameLayout that inflates the linear pair layout into itself and exposes the binding to
 * callers.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LinearPairBinding

class LayoutFieldView (
    context: Context
) : FrameLayout(context, null, 0) {



    val binding: LinearPairBinding =
        LinearPairBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
}
