/*
 * Wraps a native EGL config so that equality, hashing and printing all go through the native
 * object, which lets two wrappers of one config compare equal.
 */
package app.egl

import android.opengl.EGLConfig

class EglConfigWrapper(val nativeConfig: EGLConfig) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglConfigWrapper) return false
        if (nativeConfig != other.nativeConfig) return false
        return true
    }

    override fun hashCode(): Int {
        return nativeConfig.hashCode()
    }

    override fun toString(): String {
        return "EglConfig(native=${nativeConfig})"
    }
}
