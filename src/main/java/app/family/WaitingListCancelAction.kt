package app.family

import app.ui.BaseFragment

/**
 * The "no" of the waiting-list offer made when the seats ran out during a registration (kind 1:
 * the user-confirmation screen). Declining ends the registration as the sold-out alert beside it
 * does: every back-stack entry is popped.
 */
class WaitingListCancelAction(private val target: BaseFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val fragmentManager = target.requireActivity().supportFragmentManager
        repeat(fragmentManager.backStackEntryCount) { fragmentManager.popBackStack() }
        return Unit
    }
}
