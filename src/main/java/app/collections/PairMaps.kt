/*
 * Builds a map from a list of pairs, picking the form by size: emptyMap for none, an immutable
 * singleton map for one, else an insertion-ordered LinkedHashMap.
 */
package app.collections

import java.util.Collections
import java.util.LinkedHashMap

open class PairMaps : MapCapacity() {
    companion object {
        @JvmStatic
        fun fromPairs(pairs: ArrayList<Pair<*, *>>): Map<Any?, Any?> {

            return when (pairs.size) {
                0 -> emptyMap()
                1 -> {
                    val pair: Pair<*, *> = pairs[0]
                    Collections.singletonMap(pair.first, pair.second)
                }
                else -> {
                    // For duplicate keys the later pair's value wins but the key keeps its first
                    // position, e.g. (a,1),(b,2),(a,3) gives {a=3, b=2}.
                    val destination = LinkedHashMap<Any?, Any?>(MapCapacity.mapCapacity(pairs.size))
                    for (pair in pairs) {
                        destination[pair.first] = pair.second
                    }
                    destination
                }
            }
        }
    }
}
