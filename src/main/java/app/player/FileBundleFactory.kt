package app.player

import android.os.Bundle

/** Two-entry argument bundles with both values before both keys. */
object FileBundleFactory {
    @JvmStatic
    fun bundleOf(first: Any?, second: Any?, firstKey: String, secondKey: String): Bundle =
        BundleFactory.create(first, second, firstKey, secondKey)
}
