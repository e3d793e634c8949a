/*
 * Builds a labelled dropdown for one question from its list of answers and reports each pick back
 * to the caller as an id and score. The options shown are the answer names. A pick comes back from
 * the dialog as a name, and AnswerLookupCallback turns it back into the answer. The preselected
 * value goes the other way, from an id to a name. The view's context must be a LifecycleOwner,
 * because the selection is observed against it.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.DropdownFieldBinding
import app.program.IntStringSendCallbackT
import id_.norrilor.android.data.model.ProgramQuestionAnswer
import io.noties.markwon.Markwon

class AnswerDropdownField(context: Context) : FrameLayout(context, null, 0) {
    val binding = DropdownFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private val lifecycleOwnerContext by lazy {
        context
    }

    fun bind(
        label: String,
        helper: String?,
        required: Boolean?,
        answers: ArrayList<ProgramQuestionAnswer>?,
        renderer: Markwon,
        selected: String?,
        callback: IntStringSendCallbackT
    ) {
        // With readOnly fixed at false, the field is always enabled below.
        val readOnly: Boolean? = false
        // The label and the star are joined by a space: "Age" gives "Age *" when required is true,
        // and "Age " when required is false or null.
        val formattedLabel = buildString {
            append(label)
            append(' ')
            append(if (required == true) "*" else "")
        }
        // Answers with a null name show as an empty option, and a null list gives no options.
        val labelArray = answers?.map {
            it.name ?: ""
        } ?: arrayListOf()

        binding.secondField.isEnabled = readOnly != true
        val f = binding.secondField
        f.setLabel(formattedLabel, renderer)
        f.setHint(helper.takeIf { !it.isNullOrBlank() } ?: "Choose One")
        f.setOptions(labelArray)
        // The cast throws ClassCastException if the context is not a LifecycleOwner.
        f.singleDialog.selection.observe(
            lifecycleOwnerContext as LifecycleOwner,
            Observer(AnswerLookupCallback(answers, callback))
        )
        // The selected value is an answer id; show the matching answer's name
        if (selected != null) {
            // If no answer has the selected id, null is passed to setValue.
            f.setValue(answers?.find {
                it.id == selected.toInt()
            }?.name)
        }
    }
}
