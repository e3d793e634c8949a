/*
 * Builds every row of the questions list in code. Each bind clears the row and adds the title plus
 * the widgets for the question's kind. A new attachmentAnswer array or a refresh call redraws all
 * rows. The widget listeners are given the adapter, and the upload button goes straight to
 * postForm.
 */
package app.programform

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.model.Document
import id_.norrilor.android.data.model.ProgramPostFormQuestionFormQuestion
import io.noties.markwon.Markwon

/**
 * The post-event form's questions, one row each: the question text (markdown) and its answer
 * field. A question with choices is answered with check boxes when its type is a multiple one
 * (check/multi), otherwise with radio buttons; a question without choices takes an attachment when
 * its type names a file, image, upload or document, otherwise free text. Answers go to [postForm],
 * which keeps them in its view model. A completed form is shown read-only.
 */
class AttachmentFragment(
    val markwon: Markwon,
    val lifecycleOwner: LifecycleOwner,
    @JvmField val postForm: PostFormFragment
) : RecyclerView.Adapter<AttachmentFragment.QuestionHolder>() {

    /** How the attachment of a question is picked. */
    enum class PickerResult { FILE, PHOTO }

    /**
     * Callers change this list directly, and nothing here notifies. Call refresh afterwards so the
     * list redraws.
     */
    val items = ArrayList<ProgramPostFormQuestionFormQuestion>()

    /** A completed form cannot be changed. */
    var isCompleted = false

    /** The attachment answers picked so far, one per question id. */
    var attachmentAnswer: Array<PostFormViewModel.Answer<Document>> = emptyArray()
        set(value) {
            // Assigning a new array redraws every row so attachment names and buttons follow it.
            // Changing elements in place does not trigger this.
            field = value
            notifyDataSetChanged()
        }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 16dp is converted to pixels. For example, density 2.0 gives 32px on the sides and 16px
        // at top and bottom.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding / 2, padding, padding / 2)
        return QuestionHolder(row)
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val question = items[position]
        // Questions without an id all fall back to -1, so their answers share one key.
        val questionId = question.id ?: -1
        val row = holder.row
        val context = row.context
        // Holders are reused, so the previous question's views and their listeners are cleared
        // before rebuilding.
        row.removeAllViews()

        val title = TextView(context)
        val text = question.question.orEmpty()
        // A required question gets " *" appended, so "Age" becomes "Age *".
        markwon.setMarkdown(title, if (question.isRequired == true) "$text *" else text)
        row.addView(title)

        val choices = question.formQuestionChoices.orEmpty()
        // The type is lowercased so matching ignores case; "Multi_Select" matches "multi". Choices
        // are tested before the file words, so a question with choices whose type names a file
        // still gets buttons.
        val type = question.formQuestionType?.type?.lowercase().orEmpty()
        when {
            choices.isNotEmpty() && (type.contains("check") || type.contains("multi")) -> {
                for (choice in choices) {
                    val box = CheckBox(context)
                    // A choice without an id gets NO_ID.
                    box.id = choice.id ?: View.NO_ID
                    box.text = choice.name
                    box.isEnabled = !isCompleted
                    box.setOnCheckedChangeListener(CheckBoxSelectionListener(this, questionId, box))
                    row.addView(box)
                }
            }

            choices.isNotEmpty() -> {
                val group = RadioGroup(context)
                for (choice in choices) {
                    val button = RadioButton(context)
                    button.id = choice.id ?: View.NO_ID
                    button.text = choice.name
                    button.isEnabled = !isCompleted
                    group.addView(button)
                }
                // The group reports the checked button's id, which is the choice id set above.
                group.setOnCheckedChangeListener(RadioSelectionListener(this, questionId))
                row.addView(group)
            }

            // Words are matched as substrings, so a type like "image_upload" matches.
            listOf("file", "image", "upload", "document", "attach").any { type.contains(it) } -> {
                // An answer picked in this session takes precedence over the document already
                // saved on the question.
                val document = attachmentAnswer.firstOrNull { it.id == questionId }?.answers ?: question.document
                if (document != null) {
                    val name = TextView(context)
                    // The document's URL is shown as its name, or blank when the URL is null.
                    name.text = document.url ?: ""
                    row.addView(name)
                    // On a completed form, an existing document shows without Remove, and a
                    // missing one shows only the title.
                    if (!isCompleted) {
                        val remove = Button(context)
                        remove.text = "Remove"
                        remove.setOnClickListener(ActionClickListener(this, questionId))
                        row.addView(remove)
                    }
                } else if (!isCompleted) {
                    val pick = Button(context)
                    pick.text = "Upload"
                    pick.setOnClickListener {
                        // Upload asks postForm to choose a source, passing this question's id and
                        // FILE as the kind.
                        postForm.showImageSourceDialog(questionId, PickerResult.FILE)
                    }
                    row.addView(pick)
                }
            }

            else -> {
                val input = EditText(context)
                input.hint = question.placeholder
                // The listener is attached after setText, so filling in the saved value does not
                // report an answer.
                input.setText(question.value)
                input.isEnabled = !isCompleted
                val handler = TextInputHandler(this, questionId)
                input.doAfterTextChanged { handler.invoke(it?.toString()) }
                row.addView(input)
            }
        }
    }

    /**
     * The holder keeps only the row, because its children are rebuilt on every bind.
     */
    class QuestionHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)
}
