package app.nextgen

/** The OK of the next-gen detail screen's success dialog: leaves the screen. */
class CatalogCallback(private val fragment: CatalogFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
