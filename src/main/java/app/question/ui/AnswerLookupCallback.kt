/*
 * Turns a label picked from a dropdown back into its answer and passes that answer's id, as a
 * string, and its score to the callback.
 */
package app.question.ui

import app.program.IntStringSendCallbackT
import id_.norrilor.android.data.model.ProgramQuestionAnswer

class AnswerLookupCallback(
    private val answers: ArrayList<ProgramQuestionAnswer>?,
    private val callback: IntStringSendCallbackT
) : Function1<String?, Unit> {
    /**
     * The first answer whose name equals the label is used. If none matches, or answers is null,
     * the callback gets the string "null" and a null score.
     */
    override fun invoke(label: String?) {
        val t = answers?.find { it.name == label }
        callback.invoke(t?.id.toString(), t?.score)
    }
}
