/*
 * Click handler for a course's cancel button: it builds a Yes/No confirmation dialog whose Yes
 * button runs a CancelCourseAction for this course, stores the shown dialog on the fragment, and
 * starts a CancelCountdownTimer that holds the same action.
 */
package app.course.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.feature.common.MessageDialog;

public final class CancelCourseClickListener implements View.OnClickListener {
  public final CourseDetailFragment fragment;
  
  public final Course course;
  
  public CancelCourseClickListener(CourseDetailFragment paramCourseDetailFragment, Course paramCourse) {
    fragment = paramCourseDetailFragment;
    course = paramCourse;
  }

  @Override
  public final void onClick(View paramView) {
    CourseDetailFragment courseDetailFragment = fragment;
    Course course = this.course;
    String str2 = course.getName();
    // A null course name becomes "", which gives the message "Are you sure you want to cancel ?".
    String str1 = str2 == null ? "" : str2;
    CancelCourseAction cancelCourseAction = new CancelCourseAction(courseDetailFragment, course);
    Context context = courseDetailFragment.requireContext();
    MessageDialog.Builder builder = new MessageDialog.Builder(context);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Are you sure you want to cancel ");
    stringBuilder.append(str1);
    stringBuilder.append('?');
    str1 = stringBuilder.toString();
    builder.setMessage(str1);
    DialogInterface.OnClickListener onClickListener = new CancelConfirmListener(cancelCourseAction);
    builder.primaryText = "Yes";
    builder.primaryListener = onClickListener;
    builder.secondaryText = "No";
    // No gets no listener, so choosing it runs nothing from this class.
    builder.secondaryListener = null;
    // Storing the shown dialog on the fragment lets other fragment code reach it after this method
    // returns.
    courseDetailFragment.commonDelegate = builder.show();
    new CancelCountdownTimer(courseDetailFragment, cancelCourseAction).start();
  }

}
