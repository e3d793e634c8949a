@file:JvmName("FragmentContextFixKt")

package flags

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.Preconditions

/**
 * Returns the value bound for the DisableFragmentGetContextFix flag, or true when none is bound.
 */
fun isFragmentContextFixEnabled(context: Context): Boolean {
    val flags = EntryPoints.get(Contexts.getApplication(context.applicationContext), FragmentFlagsProvider::class.java).flags
    Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
    // No bound value leaves the fix enabled. Otherwise the single bound value is returned.
    return if (flags.isEmpty()) {
        true
    } else {
        flags.iterator().next() as Boolean
    }
}
