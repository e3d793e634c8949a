/*
 * Handles back on the PIN screen by popping the fragment back stack, then either popping again or
 * finishing the activity.
 */
package app.pin

import androidx.activity.OnBackPressedCallback

class PinBackPressedCallback(private val fragment: PinFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
        // popBackStack is queued, so this count still includes the entry just popped. With 3
        // entries two pops run, and with 1 the activity finishes.
        if (fragment.requireActivity().supportFragmentManager.backStackEntryCount > 1) {
            fragment.requireActivity().supportFragmentManager.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
