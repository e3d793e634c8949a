package app.course

import id_.norrilor.android.data.model.ContentChallengeQuestion
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReview

/** An assignment's checked answer: the review keeps its notes and takes the new answer. */
class AssignmentCheckedListener(
    content: ProgramTicketContent?, review: ProgramTicketContentAssignmentReview?, owner: ProgramTicketContentFragment
) : (String) -> Unit {
    private val submitter = AssignmentReviewSubmitterAlt(content, review, owner)
    override fun invoke(answer: String) { submitter.invoke(answer) }
}

/** An assignment's typed notes: the review keeps its answer and takes the new notes. */
class AssignmentInputListener(
    content: ProgramTicketContent?, review: ProgramTicketContentAssignmentReview?, owner: ProgramTicketContentFragment
) : (String) -> Unit {
    private val submitter = AssignmentReviewSubmitter(content, review, owner)
    override fun invoke(notes: String) { submitter.invoke(notes) }
}

/** A challenge question's checked answer. */
class ChallengeCheckedListener(
    question: ContentChallengeQuestion?, review: ProgramTicketContentChallengeReview?, owner: ProgramTicketContentFragment
) : (String) -> Unit {
    private val submitter = ChallengeQuestionReviewSubmitterAlt(question, review, owner)
    override fun invoke(answer: String) { submitter.invoke(answer) }
}

/** A challenge question's typed notes. */
class ChallengeInputListener(
    question: ContentChallengeQuestion?, review: ProgramTicketContentChallengeReview?, owner: ProgramTicketContentFragment
) : (String) -> Unit {
    private val submitter = ChallengeQuestionReviewSubmitter(question, review, owner)
    override fun invoke(notes: String) { submitter.invoke(notes) }
}

/** The notes field's watcher: keeps the character counter in step with the text. */
typealias EnterChangedListener = SearchTextWatcher
