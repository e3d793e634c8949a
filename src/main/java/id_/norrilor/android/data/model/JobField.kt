/*
 * Holds a field-of-job id and name as Gson fills them. equals and hashCode compare both values, so
 * two instances with the same id but different names are unequal.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

class JobField {
    @SerializedName("field_of_job_id")
    var id: Int = 0

    /**
     * If this is never set, for example when the JSON lacks field_of_job_name, then equals,
     * hashCode and toString throw on access.
     */
    @SerializedName("field_of_job_name")
    lateinit var name: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobField) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobField(id=$id, name=$name)"
    }
}
