package app.nextgen.ui

/** The OK of the next-gen group screen's success dialog (its request was sent): leaves the screen. */
class SuccessDialogCallback(private val fragment: NextGenListFragment) : () -> Any? {
    override fun invoke(): Any? {
        fragment.requireActivity().onBackPressed()
        return null
    }
}
