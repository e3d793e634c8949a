/*
 * Click handler on the OTP screen that launches a resend-code coroutine in the view model's scope
 * and at once starts a countdown timer bound to the fragment.
 */
package app.signup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

public final class SubmitClickListener implements View.OnClickListener {
    public final OtpFragment host;

    public SubmitClickListener(OtpFragment otpFragment) {
        this.host = otpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OtpFragment otpFragment = this.host;
        OtpViewModel viewModel = otpFragment.getViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new ResendCodeCoroutine(viewModel, null), 3);
        // The timer starts right away, without waiting for the resend to finish or succeed.
        new ResendCountdownTimer(otpFragment).start();
    }
}
