/*
 * Function0 that runs one of two deferred steps, chosen by kind, and returns Unit: kind 0 launches
 * AssignedCompanionAdapter in a CourseDetailFragment's view model scope, and any other kind calls
 * onConfirm on a RegistrationType screen.
 */
package app.course.detail;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import app.ticket.RegistrationType;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLoadAction implements Function0 {
  public final int kind;
  /**
   * Must be a CourseDetailFragment for kind 0 and a RegistrationType otherwise, or the cast in
   * invoke throws ClassCastException.
   */
  public final BaseFragment target;

  public DeferredLoadAction(BaseFragment baseFragment, int i) {
    kind = i;
    target = baseFragment;
  }

  @Override
  public final Object invoke() {
    // kind 0 starts the course registration; any other kind lets the registration screen confirm
    if (kind != 0) {
      RegistrationType registrationType = (RegistrationType)target;
      registrationType.onConfirm();
    } else {
      CourseDetailFragment courseDetailFragment = (CourseDetailFragment)target;
      FeatureViewModel featureViewModel = courseDetailFragment.getViewModel();
      CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(featureViewModel), null, 
          new AssignedCompanionAdapter(featureViewModel, null), 3);
    }
    return Unit.INSTANCE;
  }

}
