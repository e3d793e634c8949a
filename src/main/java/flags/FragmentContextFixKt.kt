package flags

import android.content.Context

/**
 * Returns the value bound for the DisableFragmentGetContextFix flag, or true when none is bound.
 */
fun isFragmentContextFixEnabled(context: Context): Boolean {
    val flags = (d5.l_2.a(FragmentFlagsProvider::class.java, w7.a_2.a(context.applicationContext)) as FragmentFlagsProvider).flags
    B7.c_2.a(flags.y <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
    // No bound value leaves the fix enabled. Otherwise the single bound value is returned.
    return if (flags.isEmpty()) {
        true
    } else {
        (flags.j_4() as e5.a_2).next() as Boolean
    }
}
