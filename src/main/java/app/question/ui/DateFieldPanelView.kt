/*
 * A FrameLayout holding a date field pair. bind sets the label, hint and enabled state, feeds
 * picked dates to the callback, and optionally shows an initial date.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.course.DialogOrContextAction
import app.databinding.DateFieldPairBinding
import app.program.StringSendCallbackP
import app.text.StringUtils
import java.util.Date
import ui.password.handlers.PasswordStateHandler
import io.noties.markwon.Markwon

internal class DateFieldPanelView(context: Context) : FrameLayout(context, null, 0) {

    private val lifecycleOwnerContext: Context
        get() = simpleLazy.value

    /**
     * Resolved once, on first access in bind, not during construction.
     */
    private val simpleLazy = lazy { DialogOrContextAction(context, 1).invoke() as Context }

    val binding = DateFieldPairBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)

    fun bind(
        label: String,
        hin: String?,
        required: Boolean?,
        markdownRenderer: Markwon,
        initialDate: Date?,
        stringSendCallbackP: StringSendCallbackP
    ) {
        val readOnly: Boolean? = false
        // For example, "Start" with required true becomes "Start *", and with false or null
        // becomes "Start " with a trailing space.
        val formName = label + ' ' + if (required == true) "*" else ""
        with(binding.endDate) {
            // readOnly is fixed to false here, so the field is enabled.
            isEnabled = readOnly != true
            setLabel(formName, markdownRenderer)
            // The "Input Date" hint is used whenever StringUtils.blank reports the given hint as
            // blank.
            hint = if (StringUtils.blank(hin)) {
                "Input Date"
            } else {
                hin
            }
            // The observer follows the unwrapped context's lifecycle. The cast throws if that
            // context is not a LifecycleOwner, and each bind adds another observer.
            datePickerBottomDialog.date
                .observe(
                    lifecycleOwnerContext as LifecycleOwner,
                    PasswordStateHandler(stringSendCallbackP, 3)
                )
            // A null initial date leaves the field's current date as it was.
            if (initialDate != null) {
                setDate(initialDate)
            }
        }
    }

}
