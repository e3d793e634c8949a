package app.util

import app.coroutines.ValueSupplier
import bytes.MemberListAdapter
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.i5_2
import java.io.EOFException

class TextDataChecker : ValueSupplier {

    override fun zza(): Any? = (i5_2.s.get() as h5_2).zza()

    companion object {

        // Looks at up to 16 code points from the first 64 bytes; a control character
        // that is not whitespace marks the data as binary.
        @JvmStatic
        fun isText(e: MemberListAdapter): Boolean {
            return try {
                val buffer = MemberListAdapter()
                // Copies at most 64 bytes into a separate buffer; shorter data is copied whole.
                e.copyTo(buffer, 0L, if (e.size < 64L) e.size else 64L)
                for (t in 0 until 16) {
                    // Fewer than 16 code points is accepted, and empty data returns true.
                    if (buffer.exhausted()) {
                        break
                    }
                    val codePoint = buffer.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (exception: EOFException) {
                false
            }
        }
    }
}
