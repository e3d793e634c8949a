/*
 * Shows msg in a success dialog; the first argument goes unused.
 */
package app.form

class ErrorMessageHandler(private val fragment: EditProfileFragment) : (Any?, String) -> Unit {
    override fun invoke(unused: Any?, msg: String) {
        fragment.showSuccessDialog(msg, null, DeferredAction(fragment, 0))
    }
}
