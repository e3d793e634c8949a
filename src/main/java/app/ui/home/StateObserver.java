/*
 * Reacts to each Resource2 state, whether delivered by LiveData or invoked as a Kotlin function.
 * Loading shows the loading dialog for the fragment. Success dismisses it and shows the message,
 * with a ClearBackStackAction to run on dismiss. Error dismisses it and shows the error dialog.
 * Any other state is ignored, and Unit is returned in every case.
 */
package app.ui.home;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ui.BaseFragment;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateObserver implements Function1<Object, Unit>, Observer<Object> {
    public final NextGenFragment fragment;

    public StateObserver(NextGenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        invoke(state);
    }

    @Override
    public final Unit invoke(Object state) {
        Resource2 resource = (Resource2) state;
        NextGenFragment fragment = this.fragment;
        boolean isLoading = resource instanceof Resource2.Loading;
        if (isLoading) {
            LoadingIndicator.showDialogForFragment(fragment);
        } else if (resource instanceof Resource2.Success) {
            LoadingIndicator.dismissDialog();
            fragment.showSuccessDialogOnDismiss(((Resource2.Success) resource).getMessage(), new ClearBackStackAction(fragment));
        } else if (resource instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            fragment.handleErrorWithDialog(((Resource2.Error) resource).getThrowable(), null);
        }
        return Unit.INSTANCE;
    }
}
