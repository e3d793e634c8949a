/*
 * Handles clicks for three screens chosen by type. Type 0 passes the dialog's selection to
 * onConfirmListener and closes the dialog, and type 1 opens the skills tab of a
 * PositionDetailSheet. Any other type reads four OTP digit fields and submits them for
 * verification.
 */
package app.ministry2

import android.view.View
import androidx.fragment.app.Fragment
import app.login.ContactType
import app.ministry5.PositionDetailSheet
import app.signup.OtpFragment

class FragmentClickListener(val type: Int, val fragment: Fragment) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val dialogFragment = fragment as MinistryAssignmentDialogFragment
                dialogFragment.onConfirmListener?.onAssignmentsSelected(dialogFragment.selectedAssignments)
                dialogFragment.dismiss()
            }
            1 -> (fragment as PositionDetailSheet).showSkillsTab()
            else -> {
                val f = fragment as OtpFragment
                val binding = f._binding!!
                val digit1 = binding.otpDigit1.text
                val digit2 = binding.otpDigit2.text
                val digit3 = binding.otpDigit3.text
                val digit4 = binding.otpDigit4.text
                // All four fields must be non-blank; the code is their concatenation, e.g. 1, 2,
                // 3, 4 gives "1234", and the view model's contact type picks phone or email
                // verification.
                if (!digit1.isNullOrBlank() && !digit2.isNullOrBlank() && !digit3.isNullOrBlank() && !digit4.isNullOrBlank()) {
                    if (f.getViewModel().contactType == ContactType.PHONE) {
                        f.getViewModel().verifyPhoneOtp("$digit1$digit2$digit3$digit4")
                    } else if (f.getViewModel().contactType == ContactType.EMAIL) {
                        f.getViewModel().verifyEmailOtp("$digit1$digit2$digit3$digit4")
                    } else {
                        // A contact type that is neither phone nor email reports a message through
                        // showSuccessDialog instead of verifying.
                        f.showSuccessDialog("Email / Phone Number cannot be empty")
                    }
                } else {
                    f.showSuccessDialog("Please input all fields")
                }
            }
        }
    }
}
