/*
 * Shows the fragment's lazily created contact dialog with the given subject and message, setting
 * both labels before show is called.
 */
package app.course

import app.course.TransitionFragment as GroupInfoFragment

class ContactDialogAction(
    private val fragment: GroupInfoFragment,
    private val subject: String,
    private val message: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.run {
            // Shows the dialog only when it has not been created yet or exists but is not on
            // screen, so a dialog already showing is not shown again.
            if (lazyPresenter.value.dialog != null && lazyPresenter.value.dialog
                    ?.isShowing != true
            ) {
                lazyPresenter.value.firstLabel = subject
                lazyPresenter.value.fourthLabel = message
                lazyPresenter.value.show(parentFragmentManager, "contact")
            } else if (lazyPresenter.value.dialog == null) {
                lazyPresenter.value.firstLabel = subject
                lazyPresenter.value.fourthLabel = message

                lazyPresenter.value.show(parentFragmentManager, "contact")
            }
        }
    }
}
