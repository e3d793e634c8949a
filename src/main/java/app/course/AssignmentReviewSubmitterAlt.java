/*
 * Builds an updated assignment review when the user submits a new answer. This is the mirror of
 * the notes submitter: the new text becomes the answer, and the notes come from the review
 * captured at construction. The result is pushed into the fragment view model's assignmentReview
 * holder.
 */
package app.course;

import id_.norrilor.android.data.model.ProgramTicketContent;
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssignmentReviewSubmitterAlt implements Function1 {
    public final ProgramTicketContent assignment;
    public final ProgramTicketContentAssignmentReview review;
    public final ProgramTicketContentFragment owner;

    public AssignmentReviewSubmitterAlt(ProgramTicketContent assignment, ProgramTicketContentAssignmentReview review, ProgramTicketContentFragment owner) {
        this.assignment = assignment;
        this.review = review;
        this.owner = owner;
    }

    /**
     * Example: with an earlier review whose notes are "a", answer "c" produces a review of
     * (assignment, "a", "c").
     */
    @Override
    public Object invoke(Object answer) {
        String text = (String) answer;
        // With no earlier review, the notes are null and only the answer is set.
        String notes = this.review == null ? null : this.review.getNotes();
        ProgramTicketContentAssignmentReview result = new ProgramTicketContentAssignmentReview(assignment, notes, text);
        // Overwrites the whole stored review, so the notes kept are the ones captured when this
        // callback was built.
        owner.getViewModel().assignmentReview.setValue(result);
        return Unit.INSTANCE;
    }
}
