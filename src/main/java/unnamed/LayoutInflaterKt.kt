/*
 * Gives any ViewGroup a LayoutInflater built from its own context.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

public fun ViewGroup.getInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}
