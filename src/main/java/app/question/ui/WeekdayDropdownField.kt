/*
 * Builds a labelled dropdown of the seven weekday names and forwards each chosen name unchanged to
 * the listener. Unlike the answer dropdown, the stored value and the reported value are the day
 * name itself, so no id lookup is needed. The context must be a LifecycleOwner, because the
 * selection is observed against it.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.DropdownPairBinding
import app.program.StringSendCallbackS
import io.noties.markwon.Markwon

class WeekdayDropdownField(context: Context) : FrameLayout(context, null, 0) {
    val binding = DropdownPairBinding.inflate(LayoutInflater.from(context), this, true)
    private val lifecycleOwnerContext by lazy {
        context
    }

    /**
     * The label format matches the answer dropdown: label, a space, then a star only when required
     * is true. A blank or null helper falls back to "Choose Day".
     */
    fun bind(
        label: String,
        helper: String?,
        required: Boolean?,
        renderer: Markwon,
        selected: String?,
        listener: StringSendCallbackS
    ) {
        val readOnly: Boolean? = false
        val formattedLabel = buildString {
            append(label)
            append(' ')
            append(if (required == true) "*" else "")
        }
        // The list starts on Sunday. These exact strings are both shown and reported, so a stored
        // value must match one of them to line up with an option.
        val weekdays = arrayListOf(
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
        )
        binding.secondDropdown.isEnabled = readOnly != true
        val f = binding.secondDropdown
        f.setLabel(formattedLabel, renderer)
        // The selected string is passed to setValue as it is, with no check against the weekday
        // list.
        f.setValue(selected)
        f.setHint(helper.takeIf { !it.isNullOrBlank() } ?: "Choose Day")
        f.setOptions(weekdays)
        // The cast throws ClassCastException if the context is not a LifecycleOwner.
        f.singleDialog.selection.observe(
            lifecycleOwnerContext as LifecycleOwner,
            Observer {
                listener.invoke(it)
            }
        )
    }
}
