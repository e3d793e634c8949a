package app.pin

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback at once, so it takes every back press while registered.
 */
class ForgotPinBackCallback(private val fragment: ConfirmPinFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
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
