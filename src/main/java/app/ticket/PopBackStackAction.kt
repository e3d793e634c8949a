/*
 * Pops `popCount + 1` entries, because `0..popCount` is inclusive. For example, 4 entries with a
 * non-`Class` option and not skipped give `popCount` 2, so three pops. A negative count pops
 * nothing.
 */
package app.ticket

class PopBackStackAction(private val host: AccountFormFragment) : () -> Unit {
    override fun invoke() {
        val backStackCount: Int = host.requireActivity().supportFragmentManager.backStackEntryCount
        val skipCount: Int = if (host.formState.maritalOption === AccountFormFragment.MaritalOption.Class){
            backStackCount + 1
        } else {
            backStackCount
        }
        val popCount: Int = if (host.formState.isSkipped == true){
            skipCount - 1
        } else {
            skipCount - 2
        }
        if (popCount >= 0) {
            for (i in 0..popCount) {
                host.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
