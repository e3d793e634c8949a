/*
 * Click handler that launches ChildSelectAdapter in the fragment's view model scope, passing the
 * id of this course's program ticket.
 */
package app.course.detail;

import android.view.View;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.Course;

public final class ProgramTicketClickListener implements View.OnClickListener {
  public final CourseDetailFragment fragment;
  
  public final Course course;
  
  public ProgramTicketClickListener(CourseDetailFragment paramCourseDetailFragment, Course paramCourse) {
    fragment = paramCourseDetailFragment;
    course = paramCourse;
  }

  @Override
  public final void onClick(View paramView) {
    FeatureViewModel featureViewModel = fragment.getViewModel();
    // The id is passed on as an Integer, so a null id reaches the coroutine as null, unlike the -1
    // fallback used in the cancel flow.
    Integer integer = this.course.getProgramTicket().getId();
    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(featureViewModel), null, 
        new ChildSelectAdapter(featureViewModel, integer, null), 3);
  }

}
