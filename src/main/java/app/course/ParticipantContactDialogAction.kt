/*
 * Click action for DetailFragment's contact button: it fills the shared contact sheet with the
 * participant's name and email and shows it under the tag "contact".
 */
package app.course

class ParticipantContactDialogAction(private val owner: DetailFragment, private val firstLabel: String, private val email: String): () -> Unit {
    override fun invoke(): Unit {
        val dialog = owner.groupFragmentLazy.value.dialog
        // A sheet whose dialog is already showing is left alone, so repeated taps open it once.
        if (dialog != null) {
            if (!dialog.isShowing) {
                owner.groupFragmentLazy.value.firstLabel = firstLabel
                owner.groupFragmentLazy.value.fourthLabel = email
                owner.groupFragmentLazy.value.show(owner.parentFragmentManager, "contact")
            }
        } else  {
            owner.groupFragmentLazy.value.firstLabel = firstLabel
            owner.groupFragmentLazy.value.fourthLabel = email
            owner.groupFragmentLazy.value.show(owner.parentFragmentManager, "contact")
        }
    }
}
