/*
 * Reads the pixels of the current EGL draw surface into a bitmap and writes it, compressed, into a
 * byte stream. Callers set eglState, eglSurface, width and height before calling captureTo, since
 * the lateinit fields throw if they are read while unset.
 */
package app.capture

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import app.egl.EglContextWrapper
import app.egl.EglSurfaceWrapper
import collect.EglStateHolder
import com.otaliastudios.opengl.core.Egloo
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ScreenCapture {
    lateinit var eglState: EglStateHolder
    lateinit var eglSurface: EglSurfaceWrapper
    var width = 0
    var height = 0

    fun captureTo(stream: ByteArrayOutputStream, compressFormat: Bitmap.CompressFormat) {
        // Capture only runs when both the held context and the held surface equal the ones current
        // on this thread. Otherwise it throws, because glReadPixels reads from whatever surface is
        // current.
        if (eglState.context == EglContextWrapper(EGL14.eglGetCurrentContext()) && eglSurface == EglSurfaceWrapper(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW))) {
            // A negative size means the surface's own size is queried
            var actualWidth = this.width
            if (actualWidth < 0) {
                val widthBuffer = IntArray(1)
                EGL14.eglQuerySurface(eglState.display.nativeDisplay, eglSurface.nativeSurface, EGL14.EGL_WIDTH, widthBuffer, 0)
                actualWidth = widthBuffer[0]
            }

            var actualHeight = this.height
            if (actualHeight < 0) {
                val heightBuffer = IntArray(1)
                EGL14.eglQuerySurface(eglState.display.nativeDisplay, eglSurface.nativeSurface, EGL14.EGL_HEIGHT, heightBuffer, 0)
                actualHeight = heightBuffer[0]
            }

            // Each RGBA pixel takes four bytes, so a queried 1080 by 1920 surface needs 1080 *
            // 1920 * 4 = 8,294,400 bytes.
            val pixelBuffer = ByteBuffer.allocateDirect(actualWidth * actualHeight * 4)
            pixelBuffer.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(0, 0, actualWidth, actualHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer)
            Egloo.checkGlError("glReadPixels")
            // copyPixelsFromBuffer reads from the buffer's current position, so the position is
            // reset to zero first.
            pixelBuffer.rewind()

            val bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(pixelBuffer)
            bitmap.compress(compressFormat, 90, stream)
            bitmap.recycle()
        } else {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
    }
}
