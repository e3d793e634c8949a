/*
 * Maps Resource2 states onto a shared loading dialog for one of two fragments, chosen by kind:
 * kind 0 for the OTP screen, any other kind for the giving screen. Loading shows the dialog,
 * success or error dismisses it, and an error goes to the fragment's error dialog. On giving
 * success, the returned payment URL opens in a web view titled "Giving".
 */
package app.signup;

import app.giving.GivingFragment;
import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.menu.WebViewLauncher;
import app.response.GivingEspayResponse;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignupStateObserver implements Function1 {
    /**
     * Fixed at construction; it also sets which class the target is cast to on every call.
     */
    public final int kind;
    public final BaseFragment target;

    public SignupStateObserver(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Resource2 resource2 = (Resource2) obj;
        switch (i) {
            case 0:
                boolean z = resource2 instanceof Resource2.Loading;
                OtpFragment otpFragment = (OtpFragment) this.target;
                if (z) {
                    LoadingIndicator.showDialogForFragment(otpFragment);
                    break;
                } else if (resource2 instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    break;
                } else if (resource2 instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    otpFragment.handleErrorWithDialog(((Resource2.Error) resource2).getThrowable(), null);
                    break;
                }
                // Null and any state other than Loading, Success and Error fall through with no
                // effect.
                break;
            default:
                boolean z2 = resource2 instanceof Resource2.Loading;
                GivingFragment givingFragment = (GivingFragment) this.target;
                if (z2) {
                    LoadingIndicator.showDialogForFragment(givingFragment);
                } else if (resource2 instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    Object data = ((Resource2.Success) resource2).getData();
                    String str = "";
                    // A null response or a missing URL leaves the address empty, and the web view
                    // is still opened with that empty string.
                    if (data != null) {
                        String paymentUrl = ((GivingEspayResponse) data).getPaymentUrl();
                        if (paymentUrl != null) {
                            str = paymentUrl;
                        }
                    }
                    WebViewLauncher.INSTANCE.open(givingFragment.requireActivity(), str, "Giving", false, true);
                } else if (resource2 instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    givingFragment.handleErrorWithDialog(((Resource2.Error) resource2).getThrowable(), null);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
