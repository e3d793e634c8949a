/*
 * A read-only form row that inflates the text-pair layout into itself and reads and writes its
 * title text through getText and setText.
 */
package id_.norrilor.android.feature.common.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TextPairBinding

open class FormFieldViewOnly @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    private val binding = TextPairBinding.inflate(LayoutInflater.from(context), this, true)

    fun getText() = binding.titleText.text
    /**
     * A null value clears the shown text.
     */
    fun setText(text:String?){
        binding.titleText.text = text
    }
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
