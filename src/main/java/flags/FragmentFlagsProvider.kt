package flags

import com.google.common.collect.ImmutableSet

/**
 * Entry point exposing the values bound for the fragment context flag.
 */
interface FragmentFlagsProvider {
    /**
     * Read by isFragmentContextFixEnabled, which allows at most one bound value.
     */
    val flags: ImmutableSet<Boolean>
}
