/*
 * Read-only map contract that also exposes a value through getDefault.
 */
package app.collections

interface FrozenMap<K, V : Any> : Map<K, V> {
    fun getDefault(): Any?
}
