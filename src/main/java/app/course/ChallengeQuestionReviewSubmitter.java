/*
 * Builds an updated challenge review when the user submits new notes for a challenge question. The
 * new text becomes the notes, and the answer is taken from the review captured at construction, or
 * null if none existed. The result goes to the view model through updateChallengeReview.
 */
package app.course;

import id_.norrilor.android.data.model.ContentChallengeQuestion;
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeQuestionReviewSubmitter implements Function1 {
    public final ContentChallengeQuestion question;
    public final ProgramTicketContentChallengeReview review;
    public final ProgramTicketContentFragment owner;

    public ChallengeQuestionReviewSubmitter(ContentChallengeQuestion question, ProgramTicketContentChallengeReview review, ProgramTicketContentFragment owner) {
        this.question = question;
        this.review = review;
        this.owner = owner;
    }

    /**
     * Example: with an earlier answer "b", notes "x" give a review of (question, "x", "b").
     */
    @Override
    public Object invoke(Object notes) {
        String text = (String) notes;
        String answer = this.review == null ? null : this.review.getAnswer();
        ProgramTicketContentChallengeReview result = new ProgramTicketContentChallengeReview(question, text, answer);
        // Goes through the view model's update method rather than setting a holder directly,
        // unlike the assignment submitters.
        owner.getViewModel().updateChallengeReview(result);
        return Unit.INSTANCE;
    }
}
