package flags

import com.google.common.collect.l_2

/**
 * Entry point exposing the values bound for the fragment context flag.
 */
interface FragmentFlagsProvider {
    /**
     * Read by isFragmentContextFixEnabled, which allows at most one bound value.
     */
    val flags: l_2
}
