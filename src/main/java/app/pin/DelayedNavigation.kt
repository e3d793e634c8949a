/*
 * Runnable that ends the PIN loading step. When success is true it finishes the host activity.
 * When success is false or null it pops the fragment back stack three times, or four times when
 * showMessage is true.
 */
package app.pin

class DelayedNavigation(
    private val success: Boolean?,
    private val fragment: LoadingFragment,
    private val showMessage: Boolean?
) : Runnable {
    override fun run() {
        when (success) {
            true -> {
                fragment.requireActivity().finish()
            }

            else -> {
                if (showMessage == true) fragment.requireActivity().supportFragmentManager.popBackStack()
                fragment.requireActivity().supportFragmentManager.popBackStack()
                fragment.requireActivity().supportFragmentManager.popBackStack()
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
