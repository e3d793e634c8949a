/*
 * Returns the same filter fragment on every call, as an owner supplier.
 */
package app.files.vm

class OwnerLambda(private val owner: FilterFragment) : () -> FilterFragment {
    operator override fun invoke(): FilterFragment {
        return owner
    }
}
