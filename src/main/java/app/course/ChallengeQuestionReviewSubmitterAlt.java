/*
 * Builds an updated challenge review when the user submits a new answer. The new text becomes the
 * answer, and the notes come from the review captured at construction, or null if none existed.
 * The result is passed to the view model's updateChallengeReview.
 */
package app.course;

import id_.norrilor.android.data.model.ContentChallengeQuestion;
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeQuestionReviewSubmitterAlt implements Function1 {
    public final ContentChallengeQuestion question;
    public final ProgramTicketContentChallengeReview review;
    public final ProgramTicketContentFragment owner;

    public ChallengeQuestionReviewSubmitterAlt(ContentChallengeQuestion question, ProgramTicketContentChallengeReview review, ProgramTicketContentFragment owner) {
        this.question = question;
        this.review = review;
        this.owner = owner;
    }

    /**
     * Example: with earlier notes "a", answer "c" gives a review of (question, "a", "c").
     */
    @Override
    public Object invoke(Object answer) {
        String text = (String) answer;
        // The notes are read from the captured review, so edits made after this callback was built
        // are not picked up.
        String notes = this.review == null ? null : this.review.getNotes();
        ProgramTicketContentChallengeReview result = new ProgramTicketContentChallengeReview(question, notes, text);
        owner.getViewModel().updateChallengeReview(result);
        return Unit.INSTANCE;
    }
}
