/*
 * Wraps a nullable native EGL surface and delegates equality and printing to it; two wrappers
 * holding null are equal, and both hash to 0.
 */
package app.egl

import android.opengl.EGLSurface

class EglSurfaceWrapper(val nativeSurface: EGLSurface?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglSurfaceWrapper) return false
        if (nativeSurface != other.nativeSurface) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeSurface?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglSurface(native=${nativeSurface})"
    }
}
