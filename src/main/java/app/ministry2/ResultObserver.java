/*
 * Maps a Resource2 result onto the assignment screen. Loading shows the blocking indicator.
 * Success dismisses it and shows the server message in a success dialog that carries a
 * RetryAction. Error dismisses it and passes the throwable to the fragment's error dialog. Any
 * other state is ignored.
 */
package app.ministry2;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Function1 {
    public final MinistryAssignmentFragment fragment;

    public ResultObserver(MinistryAssignmentFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Resource2 result = (Resource2) p1;
        MinistryAssignmentFragment f = this.fragment;

        if (result instanceof Resource2.Loading) {
            LoadingIndicator.showDialogForFragment(f);
        } else if (result instanceof Resource2.Success) {
            LoadingIndicator.dismissDialog();
            // RetryAction is passed as the dialog's action, so the dates are reloaded through the
            // view model from there.
            BaseFragment.showSuccessDialog(f, ((Resource2.Success) result).getMessage(), null, new RetryAction(f), 6);
        } else if (result instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            f.handleErrorWithDialog(((Resource2.Error) result).getThrowable(), null);
        }
        return Unit.INSTANCE;
    }
}
