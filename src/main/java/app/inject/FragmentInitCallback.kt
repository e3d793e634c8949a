package app.inject

import androidx.fragment.app.Fragment

/**
 * The closing action of the volunteer invite's success dialog (RegisterStateObserver's invite
 * branch): leaves the invite screen, as the invite screen's own result handler does.
 */
class FragmentInitCallback(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
