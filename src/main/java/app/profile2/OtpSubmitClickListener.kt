/*
 * Serves two screens, chosen by type. For type 0 it checks that all four EmailCodeFragment digit
 * fields are filled, then joins them in order and passes the code to verifyOtp. Any other type
 * just dismisses a WhatsNewBottomSheet.
 */
package app.profile2

import android.view.View
import androidx.fragment.app.Fragment
import app.changelog.WhatsNewBottomSheet
/**
 * The fragment must match the type: 0 needs EmailCodeFragment, anything else
 * WhatsNewBottomSheet, or the cast throws.
 */
class OtpSubmitClickListener(private val type: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = fragment as EmailCodeFragment
                val text = fragment.binding!!.firstDigit.text
                val text2 = fragment.binding!!.secondDigit.text
                val text3 = fragment.binding!!.thirdDigit.text
                val text4 = fragment.binding!!.fourthDigit.text
                // A single blank field stops submission and shows the prompt instead.
                if ((text.isNullOrBlank() || text2.isNullOrBlank()) || (text3.isNullOrBlank() || text4.isNullOrBlank())) {
                    fragment.showSuccessDialog("Please input all fields")
                    return
                }
                // For example, digits "4", "0", "7", "1" become "4071".
                fragment.getViewModel().verifyOtp("$text$text2$text3$text4")
            }
            else -> (fragment as WhatsNewBottomSheet).dismiss()
        }
    }

}
