/*
 * Click handler that checks the four OTP fields and, when all are filled, joins them into one code
 * and starts verification in the view model's scope.
 */
package app.profile2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.menu.Resource2

class OtpSubmitListener(val fragment: PhoneCodeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val otp1 = fragment.binding!!.etOtp1.text
        val otp2 = fragment.binding!!.etOtp2.text
        val otp3 = fragment.binding!!.etOtp3.text
        val otp4 = fragment.binding!!.etOtp4.text

        // A field holding only whitespace counts as empty, so the message is shown and no request
        // starts.
        if (otp1.isNullOrBlank() || otp2.isNullOrBlank() || otp3.isNullOrBlank() || otp4.isNullOrBlank()) {
            fragment.showSuccessDialog("Please input all fields")
        } else {
            val viewModel = fragment.viewModel
            // The digits are joined in field order, so fields holding "1", "2", "3", "4" give
            // "1234".
            val otpCode = "$otp1$otp2$otp3$otp4"
            // Loading is posted before the coroutine starts, so observers of verifyStatus show
            // progress before any result can arrive.
            viewModel.verifyStatus.value = Resource2.Loading(null)
            CoroutineBuilders.launchWithContext(
                coroutineScope = viewModel.viewModelScope,
                context = null,
                block = VerifyOtpLoader(viewModel, otpCode, null)
            )
        }
    }
}
