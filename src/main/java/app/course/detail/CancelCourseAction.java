/*
 * Deferred cancel step for one course, run when the user confirms: it reads the course's program
 * ticket id and launches LoadProgramCoroutine with that id in the view model's scope, returning
 * Unit as a Kotlin function must.
 */
package app.course.detail;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.ProgramTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelCourseAction implements Function0 {
  public final CourseDetailFragment fragment;
  
  public final Course course;
  
  public CancelCourseAction(CourseDetailFragment paramCourseDetailFragment, Course paramCourse) {
    fragment = paramCourseDetailFragment;
    course = paramCourse;
  }

  @Override
  public final Object invoke() {
    FeatureViewModel featureViewModel = fragment.getViewModel();
    ProgramTicket programTicket = this.course.getProgramTicket();
    // A missing ticket and a null id both fall back to -1, so the coroutine always gets an int;
    // for example, a course with no ticket passes -1.
    Integer integer;
    int ticketId;
    if (programTicket != null && (integer = programTicket.getId()) != null) {
      ticketId = integer;
    } else {
      ticketId = -1;
    } 
    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(featureViewModel), null, 
        new LoadProgramCoroutine(featureViewModel, ticketId, null), 3);
    return Unit.INSTANCE;
  }
}
