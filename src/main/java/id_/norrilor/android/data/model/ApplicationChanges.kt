/*
 * Holds one release entry of application changes (a version, a type, a date and a list of change
 * logs) as Gson reads it from JSON by the SerializedName keys. It is also Parcelable, so it can be
 * passed between Android components. writeToParcel writes the fields in a fixed order and
 * CREATOR.createFromParcel must read them back in exactly that order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApplicationChanges(
    @SerializedName("version")
    val version: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("applicationchangelogs")
    val applicationChangeLogs : ArrayList<ApplicationChangeLogs>?

) : Parcelable {
    /**
     * Builds an instance with every field null; equals, hashCode and writeToParcel all accept that
     * state.
     */
    constructor() : this(null,null, null,null)

    override fun describeContents(): Int {
       return 0
    }

    /**
     * Compares all four fields, including the private type, so two entries that differ only in
     * type are unequal even though type can't be read from outside.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationChanges) return false

        if (version != other.version) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (applicationChangeLogs != other.applicationChangeLogs) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so an all-null instance hashes
        // to 0; each step multiplies by 31 before adding the next field.
        var result = version.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (applicationChangeLogs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApplicationChanges(version=$version, type=$type, date=$date, applicationChangeLogs=$applicationChangeLogs)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(type)
        // The date carries no presence int, because Java serialization records a null date itself;
        // createFromParcel casts the result back to Date?.
        parcel.writeSerializable(date)
        // A 0 marks a missing list; otherwise 1, the size and each entry follow.
        if (applicationChangeLogs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(applicationChangeLogs.size)
            for (log in applicationChangeLogs) {
                log.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ApplicationChanges> {
        override fun createFromParcel(parcel: Parcel): ApplicationChanges {
            val version = parcel.readString()
            val type = parcel.readString()
            val date = parcel.readSerializable() as Date?
            val applicationChangeLogs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ApplicationChangeLogs>(size)
                // Each entry is read by ApplicationChangeLogs' own creator, which must consume
                // exactly what its writeToParcel wrote, or every later read shifts.
                repeat(size) { list.add(ApplicationChangeLogs.CREATOR.createFromParcel(parcel)) }
                list
            }
            return ApplicationChanges(version, type, date, applicationChangeLogs)
        }

        override fun newArray(size: Int): Array<ApplicationChanges?> {
            return arrayOfNulls(size)
        }
    }

}
