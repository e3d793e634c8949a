/*
 * Handles the system back press on the PIN entry screen by popping the fragment back stack, or by
 * finishing the activity when too few entries remain. The callback is created enabled, so it takes
 * every back press while it is registered.
 */
package app.pin

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    val fragment: PinEntryFragment
) : OnBackPressedCallback(true) {

    /**
     * popBackStack is asynchronous, so the count read after it still includes entries queued for
     * popping. fromReset adds one extra pop before that.
     */
    override fun handleOnBackPressed() {
        if (fragment.pinViewModel.fromChangePin == true) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
            // With two entries, the count still reads 2 after the queued pop, so a second pop is
            // queued instead of finishing.
            if (fragment.requireActivity().supportFragmentManager.backStackEntryCount > 1) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
        } else {
            if (fragment.pinViewModel.fromReset == true) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            fragment.requireActivity().supportFragmentManager.popBackStack()
            if (fragment.requireActivity().supportFragmentManager.backStackEntryCount > 1) {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
        }
    }
}
