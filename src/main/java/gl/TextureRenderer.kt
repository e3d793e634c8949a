/*
 * Collects the state a textured draw uses. The given program is searched by name for handles to
 * the uTexMatrix and uMVPMatrix uniforms and the aPosition and aTextureCoord attributes. It also
 * holds a texture matrix, an eight-float vertex buffer, bounds and an optional filter.
 */
package gl

import android.graphics.RectF
import app.gl.FloatBuffers
import app.glutil.DebugLog
import app.math.MatrixUtils
import app.render2.FullScreenQuad
import java.nio.FloatBuffer

class TextureRenderer(program: Int) {
    /**
     * shaders is an array of size zero.
     */
    val shaders =
        arrayOfNulls<Shader>(0)
    /**
     * programId stays -1 here, because the constructor's program is used only for the four
     * variable lookups.
     */
    var programId = -1
    var texMatrix = MatrixUtils.copyMatrix(DebugLog.IDENTITY_MATRIX)
    val texMatrixUniform: ShaderVariable
    var vertexBuffer: FloatBuffer = FloatBuffers.allocateFloatBuffer(8)
    val texCoordAttrib: ShaderVariable
    val positionAttrib: ShaderVariable
    val mvpMatrixUniform: ShaderVariable
    var initialized = false
    val bounds = RectF()
    var filter: FullScreenQuad? = null

    init {
        texMatrixUniform =
            ShaderVariable(program, ShaderVariable.VariableKind.UNIFORM, "uTexMatrix")
        texCoordAttrib = ShaderVariable(program, ShaderVariable.VariableKind.ATTRIB, "aTextureCoord")
        positionAttrib = ShaderVariable(program, ShaderVariable.VariableKind.ATTRIB, "aPosition")
        mvpMatrixUniform = ShaderVariable(program, ShaderVariable.VariableKind.UNIFORM, "uMVPMatrix")
    }
}
