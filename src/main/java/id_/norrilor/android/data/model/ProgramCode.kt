/*
 * Holds a program definition whose JSON keys come from the SerializedName annotations, and lets it
 * pass through an Android Parcel. writeToParcel and the private Parcel constructor are a matched
 * pair: the writer emits every field in declaration order, and the constructor reads them back in
 * the same order because Kotlin evaluates constructor arguments left to right. The Campus and
 * Course lists are handed to those classes' own writeToParcel and CREATOR, so their formats must
 * match as well.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an instance can be built from partial JSON or
 * with no arguments, and the parcel format keeps null apart from zero or false.
 */
data class ProgramCode(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("shortname")
    val shortName: String? = null,

    @SerializedName("codename")
    val codeName: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("numbersession")
    val numberSession: Int? = null,

    @SerializedName("minattenddays")
    val minAttendDays: Int? = null,

    @SerializedName("reqgender")
    val reqGender: Boolean? = null,

    @SerializedName("reqfamily")
    val reqFamily: Boolean? = null,

    @SerializedName("reqchildren")
    val reqChildren: Boolean? = null,

    @SerializedName("leaderapproval")
    val leaderApproval: Boolean? = null,

    @SerializedName("adminapproval")
    val adminApproval: Boolean? = null,

    @SerializedName("isuser")
    val isUser: Boolean? = null,

    @SerializedName("iscouple")
    val isCouple: Boolean? = null,

    @SerializedName("agemin")
    val ageMin: Int? = null,

    @SerializedName("agemax")
    val ageMax: Int? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("campuses")
    val campuses: ArrayList<Campus>? = null,

    @SerializedName("programs")
    val programs: ArrayList<Course>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null); lists also carry their size.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readSerializable() as Date?,
        parcel.readInt().let {
            // A present list is read as flag 1, then the size, then each element, so two campuses
            // arrive as 1, 2, campus A's data, campus B's data. The size also presizes the
            // ArrayList, and an empty list (1, 0) comes back empty rather than null.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<Campus>(size).apply {
                    (0 until size).forEach { _ ->
                        add(Campus.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            // Each element is rebuilt by Course.CREATOR, which must consume exactly what
            // Course.writeToParcel wrote, or anything that follows in the parcel would be misread.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<Course>(size).apply {
                    (0 until size).forEach { _ ->
                        add(Course.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
    )

    /**
     * Field order here must match the constructor's argument order exactly; adding, removing or
     * reordering a property in only one of the two places misaligns every following read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An Int is written as flag 1 followed by the value, so id = 5 becomes 1, 5, while a null
        // id becomes a single 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(codeName)
        parcel.writeString(type)
        if (numberSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberSession)
        }
        if (minAttendDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minAttendDays)
        }
        // Booleans use the same flag plus 1 or 0: null writes 0, false writes 1, 0, and true
        // writes 1, 1, and the reader turns these back into null, false and true.
        if (reqGender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reqGender) 1 else 0)
        }
        if (reqFamily == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reqFamily) 1 else 0)
        }
        if (reqChildren == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reqChildren) 1 else 0)
        }
        if (leaderApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (leaderApproval) 1 else 0)
        }
        if (adminApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (adminApproval) 1 else 0)
        }
        if (isUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUser) 1 else 0)
        }
        if (isCouple == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCouple) 1 else 0)
        }
        if (ageMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ageMin)
        }
        if (ageMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ageMax)
        }
        // Date is Serializable, so createdAt goes through Java serialization, and the reader casts
        // the result back to Date?.
        parcel.writeSerializable(createdAt)
        if (campuses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campuses.size)
            campuses.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (programs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programs.size)
            programs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 declares that the parcel content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel forwards to the private constructor, and newArray returns an array of nulls
     * of the requested size for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProgramCode> {
        override fun createFromParcel(source: Parcel): ProgramCode {
            return ProgramCode(source)
        }

        override fun newArray(size: Int): Array<ProgramCode?> {
            return arrayOfNulls(size)
        }
    }
}
