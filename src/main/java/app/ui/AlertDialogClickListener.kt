package app.ui

/**
 * The OK action of a confirmation dialog (BaseFragment.showConfirmationDialog(title, successClick)).
 */
interface AlertDialogClickListener {
    fun onClick()
}
