package app.program

/**
 * This is a (String) -> Unit callback that matches a variant id against items by variantId.
 */
class SelectedChildFinder(
    private val items: ArrayList<MerchandiseAdapter.MerchandiseVariant>,
    private val owner: MerchandiseAdapter
) : (Any?) -> Unit {
    override fun invoke(variantId: Any?) {
        // Looks up the variant with the given id; the result is not used further.
        val variant = items.find { it.variantId == variantId }
    }
}
