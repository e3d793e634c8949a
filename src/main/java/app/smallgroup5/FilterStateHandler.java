/*
 * Maps each Resource2 state of an operation to UI on the small group fragment: a loading dialog, a
 * success message, or error handling.
 */
package app.smallgroup5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

import app.profile.ui.NavigateToProfileDetailOrPopAction;

import app.ui.BaseFragment;

public final class FilterStateHandler implements Function1 {
    public final SmallGroupFragment fragment;

    public FilterStateHandler(SmallGroupFragment smallGroupFragment) {
        this.fragment = smallGroupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        // A null value, or any other Resource2 subtype, matches no branch and changes nothing.
        boolean isLoading = resource instanceof Resource2.Loading;
        BaseFragment fragment = this.fragment;
        if (isLoading) {
            LoadingIndicator.showDialogForFragment(fragment);
        } else if (resource instanceof Resource2.Success) {
            LoadingIndicator.dismissDialog();
            // The loading dialog is dismissed before the message dialog opens; the message
            // dialog's callback is a NavigateToProfileDetailOrPopAction on the same fragment.
            BaseFragment.showMessageDialog(fragment, ((Resource2.Success) resource).getMessage(), null, new NavigateToProfileDetailOrPopAction(fragment, 1), 6);
        } else if (resource instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            // After the loading dialog closes, the throwable is passed to the fragment's own
            // handleError.
            fragment.handleError(((Resource2.Error) resource).getThrowable(), null);
        }
        return Unit.INSTANCE;
    }
}
