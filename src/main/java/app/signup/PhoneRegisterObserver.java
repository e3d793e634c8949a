/*
 * Reacts to the phone registration request's resource states for the contact-check fragment.
 * Loading shows the loading dialog. Success dismisses it and opens OtpFragment in REGISTER mode
 * for a phone contact, with arguments taken from the fragment's view model. Error dismisses it and
 * hands the throwable to the fragment's error dialog.
 */
package app.signup;

import androidx.lifecycle.Observer;

import android.os.Bundle;

import app.login.LoginMethods;

import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

public final class PhoneRegisterObserver implements Function1, Observer {
    @Override
    public final void onChanged(Object value) {
        // Lets the same object serve as a LiveData observer and as a Kotlin function; both paths
        // run invoke.
        invoke(value);
    }

    public final SignUpContactCheckFragment fragment;

    public PhoneRegisterObserver(SignUpContactCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource2 addMinistryRequestResource = (Resource2) obj;
        boolean loading = addMinistryRequestResource instanceof Resource2.Loading;
        SignUpContactCheckFragment signUpFragment = this.fragment;
        if (loading) {
            LoadingIndicator.showDialogForFragment(signUpFragment);
        } else if (addMinistryRequestResource instanceof Resource2.Success) {
            LoadingIndicator.dismissDialog();
            Integer userId = signUpFragment.getViewModel().userId;
            String phoneNumber = signUpFragment.getViewModel().fullName;
            String contact = signUpFragment.getViewModel().churchName;
            LoginMethods.ContactType contactType = LoginMethods.ContactType.PHONE;
            OtpFragment.LoginMode loginMode = OtpFragment.LoginMode.REGISTER;
            Bundle bundle = new Bundle();
            bundle.putSerializable("userid", userId);
            bundle.putSerializable("phone_number", phoneNumber);
            bundle.putSerializable("email", null);
            bundle.putSerializable("contact", contact);
            bundle.putSerializable("registered_type", contactType);
            bundle.putSerializable("type", loginMode);
            OtpFragment otpFragment = new OtpFragment();
            otpFragment.setArguments(bundle);
            ScreenNavigator.NavigatorDefaults.replaceScreen$default(signUpFragment.getNavigationController(), otpFragment, false, 14);
        } else if (addMinistryRequestResource instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            signUpFragment.handleErrorWithDialog(((Resource2.Error) addMinistryRequestResource).getThrowable(), null);
        }
        // Any other resource state falls through with no UI change; Unit is returned either way.
        return Unit.INSTANCE;
    }
}
