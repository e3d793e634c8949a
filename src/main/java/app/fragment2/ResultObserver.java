/*
 * Reacts to each Resource2 state emitted for an AppointmentDetailFragment. A Loading value shows
 * the fragment's loading dialog. A Success value dismisses that dialog and shows a success dialog
 * with the result's message. An Error value dismisses it and hands the throwable to the fragment's
 * error dialog. Any other value is ignored.
 */
package app.fragment2;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ministry.assignment2.ContextOrFragmentProvider;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Function1 {

    public final AppointmentDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource2 resource = (Resource2)obj;
        if (resource instanceof Resource2.Loading)
            LoadingIndicator.showDialogForFragment((BaseFragment)fragment);
        else
            if (resource instanceof Resource2.Success) {
                LoadingIndicator.dismissDialog();
                ((BaseFragment)fragment).showSuccessDialogOnDismiss(((Resource2.Success)resource).getMessage(), new ContextOrFragmentProvider((BaseFragment)fragment, 1));
            } else
                if (resource instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    fragment.handleErrorWithDialog(((Resource2.Error)resource).getThrowable(), null);
                }
        // Function1 must return a value, so Unit is returned on every branch.
        return Unit.INSTANCE;
    }

    public ResultObserver(AppointmentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
