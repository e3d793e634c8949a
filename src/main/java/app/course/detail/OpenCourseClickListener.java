/*
 * Click handler that opens CourseFilesFragment for one course id: it passes the id under
 * "course_id" in the new fragment's arguments and replaces the current screen through the detail
 * fragment's navigation controller.
 */
package app.course.detail;

import android.os.Bundle;
import android.view.View;

import app.course.list.CourseFilesFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class OpenCourseClickListener implements View.OnClickListener {
  public final int courseId;
  
  public final CourseDetailFragment fragment;
  
  public OpenCourseClickListener(int paramInt, CourseDetailFragment paramCourseDetailFragment) {
    courseId = paramInt;
    fragment = paramCourseDetailFragment;
  }

  @Override
  public final void onClick(View paramView) {
    Bundle bundle = new Bundle();
    // The id goes into the bundle before setArguments, so it is part of the arguments the new
    // screen is created with.
    bundle.putInt("course_id", courseId);
    CourseFilesFragment courseFilesFragment = new CourseFilesFragment();
    courseFilesFragment.setArguments(bundle);
    ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), courseFilesFragment, false, 14);
  }

}
