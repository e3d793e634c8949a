/*
 * Swallows back presses while enabled, because handleOnBackPressed does nothing.
 */
package app.pin

import androidx.activity.OnBackPressedCallback

class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
