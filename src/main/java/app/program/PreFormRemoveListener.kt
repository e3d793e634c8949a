/*
 * On click, clears the answers to one question by setting them to null in the view model's
 * preFormAnswers, then reassigns the list so observers are notified. It then removes that
 * question's couple from the adapter and refreshes the question's row with a payload. With
 * duplicate question ids, the last one found picks the row.
 */
package app.program

import android.view.View

class PreFormRemoveListener(
    private val adapter: PreFormAdapter,
    private val forQuestion: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val list = adapter.answerListener
        with(list) {
            val preformAnswers = getViewModel().preFormAnswers
            val answers = preformAnswers.value ?: arrayListOf()
            answers.find { it.questionId == forQuestion }
                ?.setAnswers(answers = null)
            preformAnswers.value = (answers)
        }

        with(list.preformAdapter) {
            var questionIndex = 0
            questions.forEachIndexed({ idx, question ->
                if (question.id == forQuestion)
                    questionIndex = idx
            })
            val it = couples.find { it.questionId == forQuestion }
            couples.remove(it)
            notifyItemRangeChanged(questionIndex, 1, Unit)
        }
    }
}
