/*
 * Builds an updated assignment review when the user submits new notes text. Each call makes a
 * fresh review from the captured assignment, the new notes and the earlier review's answer. It
 * then pushes that review into the fragment view model's assignmentReview holder. The earlier
 * review is read once at construction, so later edits are not seen by this instance.
 */
package app.course;

import id_.norrilor.android.data.model.ProgramTicketContent;
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssignmentReviewSubmitter implements Function1 {
    public final ProgramTicketContent assignment;
    public final ProgramTicketContentAssignmentReview review;
    public final ProgramTicketContentFragment owner;

    public AssignmentReviewSubmitter(ProgramTicketContent assignment, ProgramTicketContentAssignmentReview review, ProgramTicketContentFragment owner) {
        this.assignment = assignment;
        this.review = review;
        this.owner = owner;
    }

    /**
     * Example: with an earlier review whose answer is "b", notes "x" produce a review of
     * (assignment, "x", "b").
     */
    @Override
    public Object invoke(Object notes) {
        String text = (String) notes;
        // When there was no earlier review the answer is null, so only the notes carry data.
        String answer = this.review == null ? null : this.review.getAnswer();
        ProgramTicketContentAssignmentReview result = new ProgramTicketContentAssignmentReview(assignment, text, answer);
        // Replaces the stored review as a whole rather than editing the old one.
        owner.getViewModel().assignmentReview.setValue(result);
        return Unit.INSTANCE;
    }
}
