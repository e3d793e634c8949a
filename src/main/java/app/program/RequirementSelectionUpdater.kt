/*
 * Keeps the view model's choiceAnswers in step with one checkbox group, identified by key.
 * Checking adds questionId to the Answer for that key, creating the Answer with choiceId when none
 * exists. Unchecking removes the id, and drops the whole Answer when it held the last one.
 */
package app.program

class RequirementSelectionUpdater(
    private val host: QuestionFormFragment,
    private val key: Int?
) : Function3<Int?, Boolean?, Int?, Unit> {
    override fun invoke(
        questionId: Int?,
        isChecked: Boolean?,
        choiceId: Int?
    ) {
        // A null isChecked is handled as unchecked.
        if (isChecked == true) {
            // A new Answer is added only when no Answer has this key; a null questionId then
            // creates it with an empty list.
            host.viewModel.choiceAnswers.find { it.id == key }
                ?.also {
                    // Duplicates are skipped, so checking the same id twice stores it once.
                    if (it.answers?.find { answerId -> answerId == questionId } == null) {
                        if (questionId != null) {
                            it.answers?.add(questionId)
                        }
                    }
                } ?: host.viewModel.choiceAnswers.add(
                ProgramFormViewModel.Answer<ArrayList<Int>>(
                    key,
                    arrayListOf<Int>().apply {
                        if (questionId != null) {
                            add(questionId)
                        }
                    },
                    choiceId
                )
            )
        } else {
            // Nothing changes when no Answer has the key or its list lacks questionId.
            host.viewModel.choiceAnswers.find { it.id == key }
                ?.takeIf { it.answers?.find { answerId -> answerId == questionId } != null }
                ?.also {
                    // E.g. unchecking 5 turns answers [3, 5] into [3], but removes an Answer
                    // holding only [5] entirely.
                    if ((it.answers?.size ?: 0) > 1) {
                        questionId?.also { id -> it.answers?.remove(id) }
                    } else {
                        host.viewModel.choiceAnswers.remove(it)
                    }
                }
        }
    }
}
