/*
 * Copies float matrices and, as a ValueSupplier, returns e() of the C4_2 held in z4_2.s.
 */
package app.math

import app.coroutines.ValueSupplier
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.z4_2

open class MatrixUtils : ValueSupplier {
    companion object {
        @JvmStatic
        fun copyMatrix(matrix: FloatArray): FloatArray {
            // The clone is a new primitive array, so edits to the copy never reach the input.
            return matrix.clone()
        }

    }

    override fun getConfiguration(): Any? {
        return (z4_2.s.get() as C4_2).e()
    }
}
