/*
 * Handles each form submission result for the companion registration fragment. Loading is ignored.
 * On success the loading dialog is dismissed and a success dialog is shown with the server message
 * and a NavigationAction. On error the dialog is dismissed and the throwable is handed to the
 * fragment's error dialog.
 */
package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.course.NavigationAction;
import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ui.BaseFragment;

public final class FormResultObserver implements Function1<Object, Unit> {
    public final CompanionRegisterFragment viewModel;

    public FormResultObserver(CompanionRegisterFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object resource) {
        Resource2 r = (Resource2) resource;
        // Nothing is done while loading, so the loading dialog stays up until a final result
        // arrives.
        if (r instanceof Resource2.Loading) {
            return Unit.INSTANCE;
        }
        if (r instanceof Resource2.Success) {
            LoadingIndicator.dismissDialog();
            CompanionRegisterFragment self = viewModel;
            Resource2.Success success = (Resource2.Success) r;
            BaseFragment.showSuccessDialog(self, success.getMessage(), null, new NavigationAction(self, 2), 6);
            return Unit.INSTANCE;
        }
        // A result of any other type falls through and just returns Unit.
        if (r instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            CompanionRegisterFragment self = viewModel;
            self.handleErrorWithDialog(((Resource2.Error) r).getThrowable(), null);
        }
        return Unit.INSTANCE;
    }
}
