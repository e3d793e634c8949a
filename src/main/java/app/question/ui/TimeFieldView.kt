/*
 * A FrameLayout holding a time dropdown. bind sets the label, hint and enabled state, passes
 * selected times to the callback through ResultHandler, and optionally shows an initial value.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.TimeDropdownBinding
import app.program.StringSendCallbackR
import app.resources4.ContextUnwrapFunction
import app.text.StringUtils
import java.util.Date
import io.noties.markwon.Markwon

internal class TimeFieldView(context: Context) : FrameLayout(context, null, 0) {

    val binding =
        TimeDropdownBinding.inflate(LayoutInflater.from(context),
            this as ViewGroup, true)

    private val lifecycleOwnerContext
        get() = simpleLazy.value

    /**
     * The view's context is unwrapped once, on first access in bind, to find the owner used for
     * observing.
     */
    private val simpleLazy = lazy { ContextUnwrapFunction(context, 1).invoke() as Context }

    internal fun bind(
        label: String, hintKey: String?, required: Boolean?,
        markdownRenderer: Markwon, initialValue: Date?,
        answerUpdated: StringSendCallbackR,
    ) {
        val readOnly: Boolean? = false
        // For example, "Start" with required true becomes "Start *", and with false or null
        // becomes "Start " with a trailing space.
        val fullLabel = label + ' ' + if (required == true) "*" else ""
        with(binding.endField) {
            // readOnly is fixed to false here, so the field is enabled.
            isEnabled = readOnly != true
            setLabel(fullLabel, markdownRenderer)
            // The "Input Time" hint is used whenever StringUtils.blank reports hintKey as blank.
            hint = if (StringUtils.blank(hintKey)) {
                "Input Time"
            } else {
                hintKey
            }
            // The cast throws unless the unwrapped context is a LifecycleOwner. Each bind call
            // adds another observer to selectedTime.
            timePickerBottomDialog
                .selectedTime
                .observe(lifecycleOwnerContext as LifecycleOwner,
                    ResultHandler(0, answerUpdated, binding))
            // A null initial value leaves the field unchanged.
            if (initialValue != null) {
                setValue(initialValue)
            }
        }
    }

}
