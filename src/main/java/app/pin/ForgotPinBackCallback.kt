package app.pin

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback at once, so it takes every back press while registered.
 */
class ForgotPinBackCallback(private val fragment: ConfirmPinFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Read before the confirm step goes: once its removal has run, it has no activity.
        val activity = fragment.requireActivity()
        // The confirm step has no back-stack entry of its own, so the pops below would leave it shown: it goes first.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
        // A null flag counts as false. This path pops two entries, then pops one more if more than
        // one remains, or finishes the activity.
        if (fragment.viewModel.fromChangePin == true) {
            activity.supportFragmentManager.popBackStack()
            activity.supportFragmentManager.popBackStack()
            activity.supportFragmentManager.executePendingTransactions()
            if (activity.supportFragmentManager.backStackEntryCount > 1) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        } else {
            // A reset flow pops one extra entry before the common pops.
            if (fragment.viewModel.fromReset == true) {
                activity.supportFragmentManager.popBackStack()
            }
            activity.supportFragmentManager.popBackStack()
            activity.supportFragmentManager.popBackStack()
            activity.supportFragmentManager.executePendingTransactions()
            if (activity.supportFragmentManager.backStackEntryCount > 1) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
