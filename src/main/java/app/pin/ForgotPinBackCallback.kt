package app.pin

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback at once, so it takes every back press while registered.
 */
class ForgotPinBackCallback(private val fragment: ConfirmPinFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The confirm step has no back-stack entry of its own, so the pops below would leave it shown: it goes first.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
        // A null flag counts as false. This path pops two entries, then pops one more if more than
        // one remains, or finishes the activity.
        if (fragment.viewModel.fromChangePin == true) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
            fragment.requireActivity().supportFragmentManager.popBackStack()
            if (fragment.requireActivity()
                    .supportFragmentManager.backStackEntryCount > 1
            ) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
        } else {
            // A reset flow pops one extra entry before the common pops.
            if (fragment.viewModel.fromReset == true) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            fragment.requireActivity().supportFragmentManager.popBackStack()
            fragment.requireActivity().supportFragmentManager.popBackStack()
            if (fragment.requireActivity()
                    .supportFragmentManager.backStackEntryCount > 1
            ) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
        }
    }
}
