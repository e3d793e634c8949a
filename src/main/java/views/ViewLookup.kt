package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a child view by id below a binding's root, as generated view binding does.
 */
object ViewLookup {
    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
