/*
 * Observes a resource's states for one of two fragments, selected by the type code. Type 0 handles
 * the email sign-up request on the contact-check fragment: Loading shows the loading dialog,
 * Success opens OtpFragment in REGISTER mode with EMAIL as the contact type, and Error shows the
 * fragment's error dialog. Any other type handles the volunteer invitation: Success shows a
 * success dialog with the resource's message. onChanged forwards to invoke, so this object works
 * as an observer or as a function.
 */
package app.signup;

import androidx.lifecycle.Observer;

import android.os.Bundle;

import app.player.BundleFactory;
import app.inject.FragmentInitCallback;
import app.ministry7.InviteVolunteerFragment;
import app.login.LoginMethods;
import app.ui.BaseFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

public final class RegisterStateObserver implements Function1, Observer {
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    /**
     * 0 selects the email sign-up branch and needs a SignUpContactCheckFragment; any other value
     * needs an InviteVolunteerFragment, or the cast throws.
     */
    public final int type;
    public final BaseFragment fragment;

    public RegisterStateObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Resource2 addMinistryRequestResource = (Resource2) obj;
                boolean loading = addMinistryRequestResource instanceof Resource2.Loading;
                SignUpContactCheckFragment signUpFragment = (SignUpContactCheckFragment) this.fragment;
                if (loading) {
                    LoadingIndicator.showDialogForFragment(signUpFragment);
                } else if (addMinistryRequestResource instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    Integer userId = signUpFragment.getViewModel().userId;
                    // The email is read from the view model's token field, and the contact from
                    // churchName.
                    String email = signUpFragment.getViewModel().token;
                    String contact = signUpFragment.getViewModel().churchName;
                    LoginMethods.ContactType contactType = LoginMethods.ContactType.EMAIL;
                    OtpFragment.LoginMode loginMode = OtpFragment.LoginMode.REGISTER;
                    // The bundle starts from the userid and a null phone_number pair; the
                    // remaining keys mirror the phone registration path, but with EMAIL as
                    // registered_type.
                    Bundle bundle = BundleFactory.create("userid", userId, "phone_number", (Object) null);
                    bundle.putSerializable("email", email);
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
                return Unit.INSTANCE;
            default:
                Resource2 resource = (Resource2) obj;
                boolean inviteLoading = resource instanceof Resource2.Loading;
                InviteVolunteerFragment inviteVolunteerFragment = (InviteVolunteerFragment) this.fragment;
                // As in type 0, Loading shows the dialog, Error passes the throwable to the
                // fragment's error dialog, and other states change nothing.
                if (inviteLoading) {
                    LoadingIndicator.showDialogForFragment(inviteVolunteerFragment);
                } else if (resource instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    // The success state's message is shown in a success dialog whose callback is
                    // built around this fragment.
                    String message = ((Resource2.Success) resource).getMessage();
                    FragmentInitCallback fragmentInitCallback = new FragmentInitCallback(inviteVolunteerFragment);
                    BaseFragment.showSuccessDialog(inviteVolunteerFragment, message, null, fragmentInitCallback, 6);
                } else if (resource instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    inviteVolunteerFragment.handleErrorWithDialog(((Resource2.Error) resource).getThrowable(), null);
                }
                return Unit.INSTANCE;
        }
    }
}
