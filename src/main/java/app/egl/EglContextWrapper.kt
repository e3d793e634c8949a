/*
 * Wraps a nullable native EGL context and delegates equality and printing to it; two wrappers
 * holding null are equal, and both hash to 0.
 */
package app.egl

import android.opengl.EGLContext

class EglContextWrapper(val nativeContext: EGLContext?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglContextWrapper) return false
        if (nativeContext != other.nativeContext) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeContext?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglContext(native=${nativeContext})"
    }
}
