package app.profile2

import app.ui.BaseFragment

/**
 * Run when the success dialog of the e-mail verification (EmailCodeFragment, ResultDispatcher
 * kind 0) is closed: the verified screen is left, back to the account screen.
 */
class FamilyUserFocusListener(private val owner: BaseFragment) : () -> Any? {
    override fun invoke(): Any? = owner.parentFragmentManager.popBackStack()
}
