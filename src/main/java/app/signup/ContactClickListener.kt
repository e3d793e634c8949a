package app.signup

import android.view.View
import app.ui.BaseFragment

/**
 * Kind 0: the sign-up contact card while the contact is not verified (SignUpFragment3): starts the
 * contact's verification, as the screen's check button does.
 */
class ContactClickListener(private val kind: Int, private val fragment: BaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as SignUpFragment3).viewModel.checkEmail()
        }
    }
}
