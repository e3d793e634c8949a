/*
 * Holds the ID of a GLES20 shader object, either passed in directly or produced by compiling
 * source text. The secondary constructor compiles the source and hands the resulting ID to the
 * primary constructor.
 */
package gl

import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo

class Shader(shaderId: Int) {
    val shaderId: Int

    init {
        this.shaderId = shaderId
    }

    constructor(type: Int, source: String?) : this(compile(type, source))

    companion object {
        // Creates and compiles a shader; on failure the shader is deleted and an exception is thrown.
        private fun compile(
            type: Int,
            source: String?
        ): Int {
            val shaderId = GLES20.glCreateShader(type)
            Egloo.checkGlError("glCreateShader type=$type")
            GLES20.glShaderSource(shaderId, source)
            GLES20.glCompileShader(shaderId)
            val compiled = IntArray(1)
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0)
            // A zero status means compilation failed. The message combines the type, the info log
            // and the source, and the shader is deleted before the throw so that no failed object
            // is left behind.
            if (compiled[0] == 0) {
                val msg = "Could not compile shader " + type + ": '" + GLES20.glGetShaderInfoLog(
                    shaderId
                ) + "' source: " + source
                GLES20.glDeleteShader(shaderId)
                throw RuntimeException(msg)
            }
            return shaderId
        }
    }
}
