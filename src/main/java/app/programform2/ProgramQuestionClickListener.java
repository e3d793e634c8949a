/*
 * Opens the post-form screen for one question when its row is clicked. Nothing happens unless the
 * question has a form whose id is non-null. The values for the new screen are read from the
 * CoursePostFormFragment view model at click time, packed into a Bundle together with the question
 * and this listener's step, and a new PostFormFragment carrying that Bundle replaces the current
 * screen.
 */
package app.programform2;

import app.player.BundleFactory;
import app.programform.PostFormFragment;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.ProgramPostFormQuestion;
import id_.norrilor.android.data.model.ProgramPostFormQuestionForm;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

public final class ProgramQuestionClickListener implements View.OnClickListener {
  public final ProgramPostFormQuestion question;
  /**
   * Despite its name this is the adapter; the fragment is reached through its own fragment field.
   */
  public final PostFormQuestionAdapter fragment;
  public final int step;

  public ProgramQuestionClickListener(ProgramPostFormQuestion question,
      PostFormQuestionAdapter fragment, int step) {
    this.question = question;
    this.fragment = fragment;
    this.step = step;
  }

  @Override
  public final void onClick(View view) {
    ProgramPostFormQuestion question = this.question;
    ProgramPostFormQuestionForm form = question.getForm();
    if (form != null) {
      Object formId = form.getId();
      if (formId != null) {
        CoursePostFormFragment fragment = this.fragment.fragment;
        // Each value is read from the view model when the click happens, so it reflects the
        // current state rather than the state at binding.
        Integer ticketId = fragment.getViewModel().ticketId;
        Integer currentStep = this.step;
        ArrayList<ProgramPostFormQuestion> questions = fragment.getViewModel().questions;
        // With three questions step_to becomes 3; a null list stores null under that key.
        Integer totalSteps = questions != null ? Integer.valueOf(questions.size()) : null;
        String formDescription = fragment.getViewModel().formDescription;
        String tutorialTitle = fragment.getViewModel().tutorialTitle;
        String tutorialDesc = fragment.getViewModel().tutorialDesc;
        String tutorialUrl = fragment.getViewModel().tutorialUrl;

        // BundleFactory.createBundle receives the ticket id and step together with the keys
        // ticket_id and step_from; the remaining entries are added on the returned bundle.
        Bundle bundle = BundleFactory.createBundle(ticketId, currentStep, "ticket_id", "step_from");
        bundle.putSerializable("step_to", totalSteps);
        bundle.putSerializable("form_description", formDescription);
        // from_course_detail is always stored as null from this listener.
        bundle.putSerializable("from_course_detail", null);
        // The whole question, not just its form, is stored as a Parcelable under the form key.
        bundle.putParcelable("form", question);
        bundle.putSerializable("tutorial_title", tutorialTitle);
        bundle.putSerializable("tutorial_desc", tutorialDesc);
        bundle.putSerializable("tutorial_url", tutorialUrl);

        PostFormFragment postFormFragment = new PostFormFragment();
        postFormFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), postFormFragment, false, 14);
      }
    }
  }
}
