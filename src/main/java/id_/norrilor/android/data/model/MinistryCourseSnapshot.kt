/*
 * Holds a class name and date read from JSON by Gson, with value equality and hashing over both
 * fields.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class MinistryCourseSnapshot {

    @SerializedName("class_name")
    private var className: String? = null
    @SerializedName("class_date")
    private var classDate: Date? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MinistryCourseSnapshot) {
            return false
        }
        if (className != other.className) {
            return false
        }
        // Date equality compares the exact millisecond instant.
        if (classDate != other.classDate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The className hash times 31 plus the date hash, with null counting as 0. Two all-null
        // snapshots hash to 0, and equal snapshots always hash alike.
        var result = (className?.hashCode() ?: 0) * 31
        result += classDate?.hashCode() ?: 0
        return result
    }

    override fun toString() =
        "MinistryCourseSnapshot(className=$className, classDate=$classDate)"
}
