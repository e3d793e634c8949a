package registration

import androidx.fragment.app.Fragment

/** The OK of the quota-full message: the participant step closes. */
class QuotaFullAction(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
