/*
 * Click handler that opens CheckInListFragment for one course id, not a course detail screen: the
 * id goes into the arguments under "course_id", and the detail fragment's navigation controller
 * replaces the current screen.
 */
package app.course.detail;

import android.os.Bundle;
import android.view.View;

import app.checkin.CheckInListFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class OpenCourseDetailClickListener implements View.OnClickListener {
  public final int courseId;
  
  public final CourseDetailFragment fragment;
  
  public OpenCourseDetailClickListener(int paramInt, CourseDetailFragment paramCourseDetailFragment) {
    courseId = paramInt;
    fragment = paramCourseDetailFragment;
  }

  @Override
  public final void onClick(View paramView) {
    Bundle bundle = new Bundle();
    bundle.putInt("course_id", courseId);
    CheckInListFragment checkInListFragment = new CheckInListFragment();
    checkInListFragment.setArguments(bundle);
    // Uses the same replaceScreen arguments as the course files button.
    ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), checkInListFragment, false, 14);
  }


}
