/*
 * A FrameLayout holding a single date field. bind sets the label, hint and enabled state, passes
 * picked dates to the callback through DateResultHandler, and optionally shows an initial date.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.DateFieldsBinding
import app.injection.DateResultHandler
import app.program.StringSendCallbackQ
import app.text.StringUtils
import java.util.Date
import app.course.DialogOrContextAction
import io.noties.markwon.Markwon

internal class DateFieldView (context: Context) : FrameLayout(context, null, 0) {

    private val lifecycleOwnerContext: Context
        get() = simpleLazy.value

    /**
     * Computed once, on first access in bind, from the view's context.
     */
    private val simpleLazy = lazy { DialogOrContextAction(context, 1).invoke() as Context }

    val binding = DateFieldsBinding.inflate(LayoutInflater.from(context),
        this as ViewGroup, true)

    internal fun bind(
        label: String, hintKey: String?, required: Boolean?,
        markdownRenderer: Markwon, initialDate: Date?,
        answerUpdated: StringSendCallbackQ
    ) {
        val readOnly: Boolean? = false
        // For example, "Due" with required true becomes "Due *", and with false or null becomes
        // "Due " with a trailing space.
        val fullLabel = label + ' ' + if (required == true) "*" else ""
        with(binding.endDate) {
            // readOnly is fixed to false here, so the field is enabled.
            isEnabled = readOnly != true
            setLabel(fullLabel, markdownRenderer)
            // The "Input Date" hint is used whenever StringUtils.blank reports hintKey as blank.
            hint = if (StringUtils.blank(hintKey)) {
                "Input Date"
            } else {
                hintKey
            }
            // Repeated bind calls stack observers on the same date.
            datePickerBottomDialog.date
                .observe(lifecycleOwnerContext as LifecycleOwner,
                    DateResultHandler(answerUpdated, 1))
            // A null initial date leaves the field unchanged.
            if (initialDate != null) {
                setDate(initialDate)
            }
        }
    }

}
