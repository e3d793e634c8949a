package app.account.edit

/** The "Cancel" of the delete-check error dialog: the dialog closes and nothing else happens. */
class DismissDialogAction : () -> Unit {
    override fun invoke() {
    }
}
