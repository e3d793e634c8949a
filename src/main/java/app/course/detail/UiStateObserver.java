/*
 * Observer callback for the detail screen's Resource2 state. Loading shows the loading dialog.
 * Success closes it and shows a success dialog that carries a CourseAction of kind 1. Error closes
 * it and hands the throwable to the fragment's error dialog.
 */
package app.course.detail;

import app.checkin.ui.CourseAction;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiStateObserver implements Function1 {
  public final CourseDetailFragment fragment;
  
  public UiStateObserver(CourseDetailFragment paramCourseDetailFragment) {
    fragment = paramCourseDetailFragment;
  }

  @Override
  public final Object invoke(Object paramObject) {
    Resource2 resource = (Resource2)paramObject;
    CourseDetailFragment courseDetailFragment = fragment;
    paramObject = resource;
    if (resource instanceof Resource2.Loading) {
      LoadingIndicator.showDialogForFragment(courseDetailFragment);
    } else if (paramObject instanceof Resource2.Success) {
      LoadingIndicator.dismissDialog();
      CourseAction courseAction = new CourseAction(courseDetailFragment, 1);
      BaseFragment.showSuccessDialog(courseDetailFragment, ((Resource2.Success)paramObject).getMessage(), null, courseAction, 6);
    } else if (paramObject instanceof Resource2.Error) {
      LoadingIndicator.dismissDialog();
      courseDetailFragment.handleErrorWithDialog(((Resource2.Error)paramObject).getThrowable(), null);
    } 
    return Unit.INSTANCE;
  }

}
