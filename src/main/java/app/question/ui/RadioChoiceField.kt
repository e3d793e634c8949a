/*
 * Renders a question as a group of full-width, styled radio buttons, one per answer, with a
 * Markdown label. The buttons use the answer ids as their view ids. Check changes go to
 * AnswerCallbackRadioListener, which receives the answer list and the callback.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import app.databinding.RadioCardBinding
import app.util3.dpToPx
import id_.norrilor.android.data.model.ProgramQuestionAnswer
import io.noties.markwon.Markwon

class RadioChoiceField(context: Context) : FrameLayout(context, null, 0) {
    val binding = RadioCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The label is rendered through Markwon. When required is true, a star is appended with no
     * space, so "Mood" becomes "Mood*".
     */
    fun bindOptions(
        label: String?,
        required: Boolean?,
        items: ArrayList<ProgramQuestionAnswer>?,
        renderer: Markwon,
        selected: String?,
        callback: (String?, Int?) -> Unit
    ) {
        (if (required == true)
            label + "*"
        else
            label).let { renderer.setMarkdown(binding.label, it ?: "") }

        val bo = binding
        // The buttons are rebuilt only when the group has fewer children than there are answers.
        // For example, 3 buttons and 4 answers cause a rebuild, but 4 buttons and 3 answers keep
        // the old buttons, and their checked state is left as it was.
        if (bo.radioGroup.childCount < (items?.size ?: 0)) {
            val radioGroup = bo.radioGroup
            radioGroup.removeAllViews()
            items?.forEachIndexed { index, param ->
                RadioButton(context).apply {
                    // A weight of 1 with MATCH_PARENT gives each answer an equal share of the
                    // group.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    text = param.name
                    textAlignment = TEXT_ALIGNMENT_CENTER
                    isSingleLine = true
                    // Answers without an id fall back to their position
                    id = param.id ?: index
                    buttonDrawable = null // Remove default radio dot
                    background = ContextCompat.getDrawable(context, R.drawable.bg_answer_button)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.textColor))
                    setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
                    // A button starts checked only when its answer id equals selected read as an
                    // Int; a null selected leaves every button unchecked.
                    isChecked = param.id == selected?.toInt()
                }.let(radioGroup::addView)
            }
        }
        // This runs on every call, so it replaces any listener an earlier bind set, even when no
        // rebuild happened.
        bo.radioGroup.setOnCheckedChangeListener(AnswerCallbackRadioListener(items, callback))
    }
}
