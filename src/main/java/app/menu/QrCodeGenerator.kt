/*
 * Encodes a string as a square QR bitmap 200dp on a side, with one color for set modules and
 * another for unset ones. It returns null when encoding fails.
 */
package app.menu

import android.graphics.Bitmap
import app.util3.dpToPx
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

object QrCodeGenerator {
  fun generateQrBitmap(content: String): Bitmap? {
    // Both sides come from dpToPx(200), so the pixel size depends on screen density.
    val width = dpToPx(200)
    val height = dpToPx(200)
    var bitmap: Bitmap? = null
    try {
      val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
      hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
      hints[EncodeHintType.MARGIN] = 0 // Set margin to 0 to avoid extra padding in the QR code
      val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

      // RGB_565 stores no alpha, which is enough here because only two opaque colors are written.
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

      for (x in 0 until width) {
        for (y in 0 until height) {
          // iterate through the matrix and set the bitmap pixels
          bitmap.setPixel(x, y, if (matrix.get(x, y)) -0x1000000 else -0x1)
        }
      }
    } catch (e: WriterException) {
      // When encoding fails, the bitmap stays null and the caller receives null.
      e.printStackTrace()
    }

    return bitmap
  }
}
