package app.course

/**
 * The review callbacks of the ticket content screen under the names the screen builds them by:
 * the checked answer and the typed notes of an assignment, and of a challenge question.
 */
typealias AssignmentCheckedListener = AssignmentReviewSubmitterAlt
typealias AssignmentInputListener = AssignmentReviewSubmitter
typealias ChallengeCheckedListener = ChallengeQuestionReviewSubmitterAlt
typealias ChallengeInputListener = ChallengeQuestionReviewSubmitter

/** The notes field's watcher: keeps the character counter in step with the text. */
typealias EnterChangedListener = SearchTextWatcher
