/*
 * Calls b() on the builder's r, then returns the builder if r.z is positive, otherwise
 * SetBuilder.s.
 */
package app.collections

import kotlin.collections.builders.SetBuilder

open class SetBuilders {
    companion object {
        @PublishedApi
        @JvmStatic
        internal fun <E> orEmptySet(
            builder: SetBuilder<E>
        ): SetBuilder<E> {
            (builder.r).b()
            return if (builder.r.z > 0) builder else SetBuilder.s
        }
    }
}
