/*
 * Exposes an array of enum constants as a serializable EnumEntries list whose membership and index
 * lookups read only the slot at an element's ordinal.
 */
package enumentries

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

/**
 * 基于枚举常量数组的只读列表实现，按 ordinal 定位元素。
 */
@Suppress("UNCHECKED_CAST")
internal class EnumEntriesList<T : Enum<T>>(@JvmField val values: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = values.size

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        // The identity check rejects an element whose ordinal is in range but which is not the
        // constant stored at that slot.
        return ordinal >= 0 && ordinal < values.size && values[ordinal] === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= values.size) {
            throw IndexOutOfBoundsException("Index $index out of bounds for size ${values.size}")
        }
        return values[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal < values.size && values[ordinal] === element) ordinal else -1
    }

    /**
     * Same as indexOf, since only one slot is ever checked.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
