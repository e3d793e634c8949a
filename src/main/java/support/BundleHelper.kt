package support

import android.os.Bundle
import java.io.Serializable

/** Argument bundles for the screens that pass two values under their keys. */
object BundleHelper {
    /** A bundle with [first] under [firstKey] and [second] under [secondKey]; nulls are kept. */
    @JvmStatic
    fun of(first: Serializable?, second: Serializable?, firstKey: String, secondKey: String): Bundle =
        Bundle().apply {
            putSerializable(firstKey, first)
            putSerializable(secondKey, second)
        }
}
