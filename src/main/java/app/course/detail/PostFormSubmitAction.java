/*
 * Deferred step for a post-form question: it copies the question's description and its guideline
 * title, text and URL into the view model. It then launches LoadScheduleCoroutine in the view
 * model's scope with the course's ticket id and the question's form group id. It returns Unit, as
 * a Kotlin Function0 must.
 */
package app.course.detail;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.ProgramPostFormQuestion;
import id_.norrilor.android.data.model.ProgramPostFormQuestionFormGroup;
import id_.norrilor.android.data.model.ProgramTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostFormSubmitAction implements Function0 {
  public final CourseDetailFragment fragment;
  
  public final ProgramPostFormQuestion question;
  
  public PostFormSubmitAction(CourseDetailFragment paramCourseDetailFragment, ProgramPostFormQuestion paramProgramPostFormQuestion) {
    fragment = paramCourseDetailFragment;
    question = paramProgramPostFormQuestion;
  }

  @Override
  public final Object invoke() {
    CourseDetailFragment courseDetailFragment = fragment;
    FeatureViewModel featureViewModel1 = courseDetailFragment.getViewModel();
    ProgramPostFormQuestion programPostFormQuestion = question;
    String str1 = programPostFormQuestion.getDescription();
    // Each of the four copied strings falls back to "" when null, so this method never writes null
    // into those view model fields.
    if (str1 == null)
      str1 = ""; 
    featureViewModel1.description = str1;
    FeatureViewModel featureViewModel2 = courseDetailFragment.getViewModel();
    programPostFormQuestion = question;
    String str3 = programPostFormQuestion.getGuidelineTitle();
    if (str3 == null)
      str3 = ""; 
    featureViewModel2.guidelineTitle = str3;
    FeatureViewModel featureViewModel3 = courseDetailFragment.getViewModel();
    programPostFormQuestion = question;
    String str2 = programPostFormQuestion.getGuidelineDesc();
    if (str2 == null)
      str2 = ""; 
    featureViewModel3.guidelineDesc = str2;
    FeatureViewModel featureViewModel4 = courseDetailFragment.getViewModel();
    programPostFormQuestion = question;
    String str4 = programPostFormQuestion.getGuidelineUrl();
    if (str4 == null)
      str4 = ""; 
    featureViewModel4.guidelineUrl = str4;
    // The ticket comes from the course stored in the view model, not from the question.
    FeatureViewModel featureViewModel = courseDetailFragment.getViewModel();
    Course course = courseDetailFragment.getViewModel().course;
    int i = -1;
    ProgramTicket programTicket;
    Integer integer;
    int j;
    // Any missing link among course, ticket and id gives j = -1; for example, a course whose
    // ticket has a null id yields -1.
    if (course != null && (programTicket = course.getProgramTicket()) != null && (integer = programTicket.getId()) != null) {
      j = integer;
    } else {
      j = -1;
    } 
    programPostFormQuestion = question;
    ProgramPostFormQuestionFormGroup programPostFormQuestionFormGroup = programPostFormQuestion.getFormGroup();
    // The group id i also defaults to -1 when the form group or its id is null.
    if (programPostFormQuestionFormGroup != null) {
      Integer groupId = programPostFormQuestionFormGroup.getId();
      if (groupId != null) {
        i = groupId;
      }
    } 
    // The four fields are already written when this launch happens, because they are set earlier
    // in the same call.
    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(featureViewModel), null, 
        new LoadScheduleCoroutine(featureViewModel, j, i, null), 3);
    return Unit.INSTANCE;
  }
}
