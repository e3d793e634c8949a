package app.player

import android.os.Bundle

/**
 * Two-entry argument bundles, as bundleOf(key to value, key2 to value2). Callers pass either both
 * values before both keys or each key before its value.
 */
object BundleFactory {
    @JvmStatic
    fun create(first: Any?, second: Any?, firstKey: String, secondKey: String): Bundle =
        androidx.core.os.bundleOf(firstKey to first, secondKey to second)

    @JvmStatic
    fun create(firstKey: String, first: Any?, secondKey: String, second: Any?): Bundle =
        androidx.core.os.bundleOf(firstKey to first, secondKey to second)

    /** The bundle of the given key/value pairs. */
    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun createBundle(first: Any?, second: Any?, firstKey: String, secondKey: String): Bundle =
        create(first, second, firstKey, secondKey)

    @JvmStatic
    fun createBundle(firstKey: String, first: Any?, secondKey: String, second: Any?): Bundle =
        create(firstKey, first, secondKey, second)

    @JvmStatic
    fun of(first: Any?, second: Any?, firstKey: String, secondKey: String): Bundle =
        create(first, second, firstKey, secondKey)

    @JvmStatic
    fun of(firstKey: String, first: Any?, secondKey: String, second: Any?): Bundle =
        create(firstKey, first, secondKey, second)

    @JvmStatic
    fun bundleOf(first: Any?, second: Any?, firstKey: String, secondKey: String): Bundle =
        create(first, second, firstKey, secondKey)

    @JvmStatic
    fun bundleOf(firstKey: String, first: Any?, secondKey: String, second: Any?): Bundle =
        create(firstKey, first, secondKey, second)
}
