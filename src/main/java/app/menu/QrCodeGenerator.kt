package app.menu

import android.graphics.Bitmap
import app.util3.dpToPx
import com.google.zxing.WriterException
import java.util.EnumMap

object QrCodeGenerator {
  fun generateQrBitmap(content: String): Bitmap? {
    val width = 200.dpToPx()
    val height = 200.dpToPx()
    var bitmap: Bitmap? = null
    try {
      val hints = EnumMap<B6.a_2, Any>(B6.a_2::class.java)
      hints[B6.a_2.CHARACTER_SET] = "UTF-8"
      hints[B6.a_2.MARGIN] = 0 // Set margin to 0 to avoid extra padding in the QR code
      val matrix = E6.a_2.a(content, width, height, hints)

      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

      // x / 32 selects the 32-bit word and x and 0x1F the bit, so x = 37 reads bit 5 of word 1 in
      // that row.
      for (x in 0 until width) {
        for (y in 0 until height) {
          // iterate through the matrix and set the bitmap pixels
          bitmap.setPixel(x, y, if ((matrix.u[y * matrix.t + x / 32] ushr (x and 0x1F) and 1) == 1) -0x1000000 else -0x1)
        }
      }
    } catch (e: WriterException) {
      // Encoding failures return null, or a partially drawn bitmap if it was already created.
      e.printStackTrace()
    }

    return bitmap
  }
}
