/*
 * Wraps a nullable native EGL display and delegates equality and printing to it; two wrappers
 * holding null are equal, and both hash to 0.
 */
package app.egl

import android.opengl.EGLDisplay

class EglDisplayWrapper(val nativeDisplay: EGLDisplay?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglDisplayWrapper) return false
        if (nativeDisplay != other.nativeDisplay) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeDisplay?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglDisplay(native=${nativeDisplay})"
    }
}
