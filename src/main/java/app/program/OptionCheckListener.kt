/*
 * Keeps a multiple-choice answer in step with one checkbox. Checking adds the checkbox's view id
 * to the question's answer list, and unchecking removes it. Either way, it then refreshes that
 * question's row and tells the adapter's answer listener whether the option was selected.
 */
package app.program

import android.widget.CheckBox
import android.widget.CompoundButton

class OptionCheckListener(
    private val adapter: PreFormAdapter,
    private val questionId: Int,
    private val checkBox: CheckBox,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The checkbox's view id is the value stored as the chosen option.
        val checkedId = checkBox.id
        if (isChecked) {    // add the newly selected option
            // position of the last matching question, 0 if none matches
            var index = 0
            adapter.questions.forEachIndexed { i, question ->
                if (question.id == this@OptionCheckListener.questionId) index = i
            }
            val answer = adapter
                .multipleAnswers
                .find {
                    it.questionId == this@OptionCheckListener.questionId
                }
            when {
                // The first option checked for a question creates its record; for example,
                // question 7 with checkbox id 3 becomes SetMultipleAnswer(7, [3]).
                answer == null -> {
                    val list = arrayListOf(checkedId)
                    adapter.multipleAnswers.add(
                        PreFormAdapter.SetMultipleAnswer(
                            this@OptionCheckListener.questionId,
                            list
                        )
                    )
                }

                // Adds only when a list exists and lacks the id: a null list makes the condition
                // false, so nothing is added, and an id already present is not added twice.
                !(answer.answers?.contains(checkedId) ?: true) -> {
                    answer.answers?.add(checkedId)
                }
            }
            // A non-null payload asks RecyclerView for a partial change of the same holder instead
            // of a full rebind; with no matching question, row 0 is refreshed.
            adapter.notifyItemChanged(index, Unit)
            adapter.answerListener.onAnswerChanged(this@OptionCheckListener.questionId, true)
        } else {    // remove unselected elements
            // position of the last matching question, 0 if none matches
            var index = 0
            adapter.questions.forEachIndexed { i, question ->
                if (question.id == this@OptionCheckListener.questionId) index = i
            }
            val answer = adapter
                .multipleAnswers
                .find {
                    it.questionId == this@OptionCheckListener.questionId
                }
            // Kotlin resolves this to removal by value, not by index; without a record for the
            // question nothing is removed, but the row refresh and listener call still happen.
            answer?.answers?.remove(checkedId)
            adapter.notifyItemChanged(index, Unit)
            adapter.answerListener.onAnswerChanged(this@OptionCheckListener.questionId, false)
        }
    }
}
