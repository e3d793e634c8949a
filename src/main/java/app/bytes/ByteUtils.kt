/*
 * Byte helpers for comparing ranges, checking bounds and writing a byte as two hex characters.
 */
package app.bytes

import app.coroutines.ValueSupplier
import app.hex.HexDigits
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.z4_2

object ByteUtils: ValueSupplier {

  fun rangesEqual(aOffset: Int, bOffset: Int, count: Int,
                        a: ByteArray, b: ByteArray): Boolean {
    for (i in 0 until count) {
      if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
  }

  fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) is negative when either one is. For example, size 10, offset 4 and
    // byteCount 7 throws, since only 6 bytes remain.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
      throw ArrayIndexOutOfBoundsException(
          "size=$size offset=$offset byteCount=$byteCount")
    }
  }

  fun toHex(b: Byte): String {
    val digits = HexDigits.digits
    // Masking both nibbles keeps a negative byte's indexes within 0 to 15; 0x3A reads digits 3 and
    // 10.
    val c = charArrayOf(digits[b.toInt() shr 4 and 0xf], digits[b.toInt() and 0xf])
    return String(c)
  }

  override fun get() = (z4_2.s.get() as C4_2).C()
}
