package app.common

import support.SupportMyRequestsFragment

/**
 * Click on one of a screen's filter toggles; [kind] selects the screen. 1 is the "All" toggle of
 * the support list (SupportMyRequestsFragment): it selects "All", which the list loads without a label
 * filter.
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (fragment as SupportMyRequestsFragment).selectLabel("All")
        }
    }
}
