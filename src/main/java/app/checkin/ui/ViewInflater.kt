/*
 * Inflates layouts from the parent view's context. Both overloads pass container and attachToRoot
 * straight to LayoutInflater, so the view joins container only when attachToRoot is true; the
 * first overload accepts a nullable parent but throws if it is null.
 */
package app.checkin.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics

object ViewInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup?, name: String, layoutResId: Int, container: ViewGroup?, attachToRoot: Boolean): View {
        // Reports a null parent under the caller's parameter name
        Intrinsics.checkNotNullParameter(parent, name)
        return LayoutInflater.from(parent!!.context).inflate(layoutResId, container, attachToRoot)
    }

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutResId: Int, container: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutResId, container, attachToRoot)
}
