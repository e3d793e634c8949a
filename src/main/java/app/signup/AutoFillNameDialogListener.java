/*
 * Click handler that passes the sign-up screen's current name to a new login screen, which
 * replaces the current one through the host's navigation controller.
 */
package app.signup;

import android.os.Bundle;
import android.view.View;

import app.login.LoginFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

/**
 * Opens the login screen (LoginFragment) with the view model's name as its "auto_fill" argument.
 */
public final class AutoFillNameDialogListener implements View.OnClickListener {
    public final SignUpFragment5 host;

    public AutoFillNameDialogListener(SignUpFragment5 signUpFragment5) {
        this.host = signUpFragment5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpFragment5 signUpFragment5 = this.host;
        String str = signUpFragment5.getViewModel().name;
        // A null name becomes an empty string, so the "auto_fill" key is always present in the
        // arguments.
        if (str == null) {
            str = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("auto_fill", str);
        LoginFragment autoFillFragment = new LoginFragment();
        autoFillFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen$default(signUpFragment5.getNavigationController(), autoFillFragment, false, 14);
    }
}
