/*
 * Observer that turns Resource2 states into dialogs on the prayer/praise form. Loading shows the
 * loading indicator. Success hides it and shows a success dialog with the message. Error hides it
 * and hands the throwable to the fragment's error dialog.
 */
package app.ministry.ui;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

import app.ui.BaseFragment;

public final class UiEventHandler implements Function1, Observer<Object> {
  public final PrayerPraiseFragment fragment;

  public UiEventHandler(PrayerPraiseFragment prayerPraiseFragment) {
    this.fragment = prayerPraiseFragment;
  }

  @Override
  public void onChanged(Object value) {
    // Routes LiveData updates through invoke, so observers and Kotlin callers share one path.
    invoke(value);
  }

  @Override
  public final Object invoke(Object obj) {
    // A value that is not a Resource2 throws ClassCastException; a Resource2 of any other subtype
    // does nothing.
    Resource2 resource2 = (Resource2) obj;
    if (resource2 instanceof Resource2.Loading) {
      LoadingIndicator.showDialogForFragment(fragment);
    } else if (resource2 instanceof Resource2.Success) {
      LoadingIndicator.dismissDialog();
      BaseFragment.showSuccessDialog(
          fragment, ((Resource2.Success) resource2).getMessage(), null,
          new PraiseScreenAction(fragment, 0), 6);
    } else if (resource2 instanceof Resource2.Error) {
      LoadingIndicator.dismissDialog();
      fragment.handleErrorWithDialog(((Resource2.Error) resource2).getThrowable(), null);
    }
    return Unit.INSTANCE;
  }
}
