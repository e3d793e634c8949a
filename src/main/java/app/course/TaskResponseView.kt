/*
 * Shows one task submission for review. bind lists its documents, then either offers a pass/fail
 * choice and an editable notes field or, once the content has a reviewed value, hides the choice
 * and shows the rejection comment read-only. Document clicks are forwarded to viewFunc. The notes
 * field gets key, focus and text listeners built with this view, and updateCounter refreshes the
 * length line below it.
 */
package app.course

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.content.ContextCompat
import app.databinding.ApprovalBinding
import app.text.StringUtils
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview

class TaskResponseView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ApprovalBinding
    var checkedFunc: ((String) -> Unit)? = null
    var inputFunc: ((String) -> Unit)? = null
    /**
     * Receives the value that each document view passes to its own callback.
     */
    var viewFunc: ((String?) -> Unit)? = null
    /**
     * Kept so that a repeated bind can detach the previous watcher before adding a new one.
     */
    private var notesWatcher: InputTextWatcher? = null

    init {
        val root = LayoutInflater.from(context).inflate(
            R.layout.review_input_view, this, false)
        addView(root)
        binding = ApprovalBinding.bind(root)
    }

    private fun setAssignment(assignment: ProgramTicketContent?) {
        // Cleared first so that binding again replaces the document views instead of adding to
        // them.
        binding.documentsContainer.removeAllViews()
        assignment?.programTicketContentDocuments?.forEach {
            val documentView = DocumentView(context)
            documentView.setData(it)
            documentView.setFunc {
                viewFunc?.invoke(it)
            }
            binding.documentsContainer.addView(documentView)
        }
    }

    fun bind(
        model: ProgramTicketContent?,
        review: ProgramTicketContentAssignmentReview?
    ) {
        setAssignment(model)
        val reviewedReadable = model?.reviewedReadable
        // Check if already reviewed:
        if (reviewedReadable == null || StringUtils.isBlank(reviewedReadable)) {
            binding.clCourseFacilitatorTaskResponse.visibility = View.VISIBLE
            val s = context.getString(R.string.review_passfail)
            val spannable = SpannableString(s)
            // Colors only the final character red; for a 10-character string the span covers index
            // 9 to 10.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.red),
                ),
                s.length - 1,
                s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.responseLabel.text = spannable
            val radioGroup = binding.rgCourseFacilitatorTaskResponse
            for (child in radioGroup.children) {
                val button = child as RadioButton
                val bt = button.text.toString().lowercase()
                // Matches case-insensitively; with no review or no answer the comparison is false,
                // so every button ends up unchecked.
                val isButtonSelected = bt == review?.answer?.lowercase()
                button.isChecked = isButtonSelected
            }
            // Attached after the loop, so on a first bind the restored answer is not reported
            // through it.
            val listener = RadioFilterListener(this)
            radioGroup.setOnCheckedChangeListener(listener)
        } else {
            binding.clCourseFacilitatorTaskResponse.visibility = View.GONE
        }

        if (reviewedReadable == null || StringUtils.isBlank(reviewedReadable)) {
            binding.notesInput.isEnabled = true
            val b = ContextCompat.getDrawable(context,
                R.drawable.card_border_blue_blue)
            val v = binding.notesInput
            v.background = b
            binding.tvCourseFacilitatorTaskNotesCounter.visibility = View.VISIBLE
            val s = context.getString(R.string.reason_input_label)
            val spannable = SpannableString(s)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.red),
                ),
                s.length - 1,
                s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.notesLabel.text = spannable
            // Restores any saved notes, and updateCounter below then shows their length.
            v.setText(review?.notes)
            v.setOnKeyListener(EnterKeyListener(binding, this))
            v.onFocusChangeListener = FocusLossListener(binding, this)
            // Without this, each bind would stack another watcher on the same field.
            notesWatcher?.let { v.removeTextChangedListener(it) }
            val watcher = InputTextWatcher(this)
            notesWatcher = watcher
            v.addTextChangedListener(watcher)
            updateCounter(v.text)
        } else {
            val s = context.getString(R.string.reason_label)
            binding.notesLabel.text = s
            val v = binding.notesInput
            // Shows "-" when there is no rejection comment.
            val reason = model?.rejectionComment ?: "-"
            v.setText(reason)
            v.isEnabled = false
            val without = ContextCompat.getDrawable(context,
                R.drawable.card_border_gray)
            v.background = without
            binding.tvCourseFacilitatorTaskNotesCounter.visibility = View.GONE
        }
    }

    fun updateCounter(text: CharSequence?) {
        // Formats the current length against 500 through max_length_message; 42 characters give
        // the arguments "42" and "500". The limit is only displayed here, and this method does not
        // cut the text.
        val maxlen = 500
        val len = text?.length
        val s = context.getString(R.string.max_length_message,
            len.toString(), maxlen.toString())
        binding.tvCourseFacilitatorTaskNotesCounter.text = s
    }

}
