package app.gl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object FloatBuffers {
  /**
   * Allocates a direct, natively ordered FloatBuffer holding [size] floats.
   */
  fun allocateFloatBuffer(size: Int): FloatBuffer {
    // Float.SIZE_BYTES is 4, so size 3 allocates 12 bytes.
    val bytes = ByteBuffer.allocateDirect(Float.SIZE_BYTES * size)
    // The float view keeps this byte order.
    val ordered = bytes.order(ByteOrder.nativeOrder())
    ordered.limit(ordered.capacity())
    return ordered.asFloatBuffer()
  }
}
