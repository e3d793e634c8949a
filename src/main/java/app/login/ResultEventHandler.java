/*
 * Reacts to Resource2 states for two screens, chosen by the kind given at construction. For login,
 * success opens the main activity; for sign-up, success moves on to a contact-check screen. In
 * both, Loading shows a dialog tied to the fragment, while Success and Error dismiss it, and Error
 * then shows a dialog for the throwable. The handler serves as a Kotlin function and as a LiveData
 * observer, and both paths run invoke.
 */
package app.login;

import app.signup.SignUpContactCheckFragment;

import app.signup.SignUpFragment5;

import app.response.UserNonDataResponse;

import android.content.Intent;
import android.os.Bundle;

import id_.norrilor.android.feature.app.MainActivity;

import checkin.Decision;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

import app.ui.BaseFragment;

public final class ResultEventHandler implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    public final BaseFragment fragment;
    public final int kind;

    public ResultEventHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** The same handling when it is registered as the LiveData observer itself. */
    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public Unit invoke(Object obj) {
        int svyId = this.kind;
        // A null value, or any state other than Loading, Success or Error, matches no branch and
        // does nothing.
        Resource2 response = (Resource2) obj;

        // A kind of 0 expects a LoginFragment, and any nonzero kind expects a SignUpFragment5.
        if (svyId != 0) {
            if (response instanceof Resource2.Loading) {
                LoadingIndicator.INSTANCE.showDialogForFragment((SignUpFragment5) this.fragment);
            } else if (response instanceof Resource2.Success) {
                // The dialog is dismissed before the data is checked, so a null user or a missing
                // user id still closes it but changes no screen.
                LoadingIndicator.INSTANCE.dismissDialog();
                UserNonDataResponse user = (UserNonDataResponse) ((Resource2.Success) response).getData();
                if (user != null) {
                    Number userId = user.getUserId();
                    if (userId != null) {
                        // The church id comes from the view model's total and may be null, which
                        // putSerializable stores as is.
                        Integer churchId = ((SignUpFragment5) this.fragment).getViewModel().getTotal();
                        SignUpContactCheckFragment dialog = new SignUpContactCheckFragment();

                        // Save data via Bundle
                        Bundle args = new Bundle();
                        // intValue drops any fraction of a non-integral Number; for example, 12.9
                        // becomes 12.
                        args.putInt("user_id", userId.intValue());
                        args.putSerializable("church_id", churchId);
                        dialog.setArguments(args);
                        ((SignUpFragment5) this.fragment).getNavigationController().replaceScreen(dialog, true, Decision.REPLACE, null);
                    }
                }
            } else if (response instanceof Resource2.Error) {
                LoadingIndicator.INSTANCE.dismissDialog();
                ((SignUpFragment5) this.fragment).handleErrorWithDialog(((Resource2.Error) response).getThrowable(), null);
            }
        } else if (response instanceof Resource2.Loading) {
            LoadingIndicator.INSTANCE.showDialogForFragment((LoginFragment) this.fragment);
        } else if (response instanceof Resource2.Success) {
            LoadingIndicator.INSTANCE.dismissDialog();

            Intent intent = new Intent(((LoginFragment) this.fragment).getActivity(), MainActivity.class);
            // The main screen replaces the task, so back does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((LoginFragment) this.fragment).startActivity(intent);
        } else if (response instanceof Resource2.Error) {
            LoadingIndicator.INSTANCE.dismissDialog();
            ((LoginFragment) this.fragment).handleErrorWithDialog(((Resource2.Error) response).getThrowable(), null);
        }

        return Unit.INSTANCE;
    }
}
