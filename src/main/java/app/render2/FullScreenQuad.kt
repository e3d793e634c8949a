/*
 * Holds a full-screen quad: four 2D vertices spanning clip space from -1 to 1 on both axes, stored
 * in the shape's vertex buffer.
 */
package app.render2

import app.gl.FloatBuffers
import app.graphics.GlShape
import app.math.MatrixUtils
import app.render.DebugLog
import java.nio.FloatBuffer

class FullScreenQuad : GlShape() {
    val matrix = MatrixUtils.copyMatrix(DebugLog.defaultMatrix)
    val coordsPerVertex = 2
    override val vertexBuffer: FloatBuffer =
        FloatBuffers.allocateFloatBuffer(8).apply {
            put(VERTICES)
            // put left the position at 8; clear resets it to 0, so reads start at the first
            // vertex.
            clear()
        }

    companion object {
        @Deprecated("")
        private val VERTICES = floatArrayOf(
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
        )
    }
}
