/*
 * Holds one small group record as its JSON names it: status, a nested leader, member and team
 * counts, pending and probation request counts, a list of error strings and a start date. It can
 * also be passed between Android components inside a Parcel. Gson fills each property from the key
 * in its @SerializedName. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so any added or moved property has to change in both places together.
 * The nested leader is written inline by its own writeToParcel and read back through
 * SmallGroupAnomalyLeader.CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a partial JSON object or an empty call still
 * yields an instance, and callers must null-check each value before use.
 */
data class SmallGroupAnomaly(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val smallGroupName: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("smallgroupleader") val smallGroupLeader: SmallGroupAnomalyLeader? = null,
        @SerializedName("leaders_count") val leadersCount: Int? = null,
        @SerializedName("members_count") val membersCount: Int? = null,
        @SerializedName("noncoreteams_count") val nonCoreTeamsCount: Int? = null,
        @SerializedName("coreteams_count") val coreTeamsCount: Int? = null,
        @SerializedName("requests_pending_count") val requestsPendingCount: Int? = null,
        @SerializedName("requests_probation_count") val requestsProbationCount: Int? = null,
        @SerializedName("errors") val errors: ArrayList<String>? = null,
        @SerializedName("established_at") val establishedAt: Date? = null
) : Parcelable {
    /**
     * Android's Parcelable lookup needs a static field named CREATOR; this one only forwards to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SmallGroupAnomaly> {
        override fun createFromParcel(parcel: Parcel): SmallGroupAnomaly {
            return SmallGroupAnomaly(parcel)
        }

        /**
         * Gives an array of null slots of the right type, for Parcel code that unpacks arrays of
         * anomalies.
         */
        override fun newArray(size: Int): Array<SmallGroupAnomaly?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else SmallGroupAnomalyLeader.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readSerializable() as Date?
    )

    /**
     * Builds an all-null instance; because a no-argument constructor exists, Gson can create the
     * object through it and then set only the keys found in the JSON, so missing keys stay null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Writes fields in constructor order; for example, id = 7 with a null leader writes the ints 1
     * and 7, then the two strings, then a single 0 for the leader with nothing after it, which
     * tells the reader to skip the leader's CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (id) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(id)
            }

            else -> dest.writeInt(0)
        }
        // Strings carry no flag because Parcel.writeString records a null itself and readString
        // returns it as null.
        dest.writeString(smallGroupName)
        dest.writeString(status)
        // The leader's own fields follow its flag directly in this parcel, so if the leader reads
        // back a different amount than it writes, every later field here is misread.
        when (smallGroupLeader) {
            is SmallGroupAnomalyLeader -> {
                dest.writeInt(1)
                smallGroupLeader.writeToParcel(dest, flags)
            }

            else -> dest.writeInt(0)
        }
        when (leadersCount) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(leadersCount)
            }

            else -> dest.writeInt(0)
        }
        when (membersCount) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(membersCount)
            }

            else -> dest.writeInt(0)
        }
        when (nonCoreTeamsCount) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(nonCoreTeamsCount)
            }

            else -> dest.writeInt(0)
        }
        when (coreTeamsCount) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(coreTeamsCount)
            }

            else -> dest.writeInt(0)
        }
        when (requestsPendingCount) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(requestsPendingCount)
            }

            else -> dest.writeInt(0)
        }
        when (requestsProbationCount) {
            is Int -> {
                dest.writeInt(1)
                dest.writeInt(requestsProbationCount)
            }

            else -> dest.writeInt(0)
        }
        // Parcel records a null list itself, and createStringArrayList gives it back as null; an
        // empty list comes back empty.
        dest.writeStringList(errors)
        // The date goes through Java serialization, which also keeps a null without a separate
        // flag.
        dest.writeSerializable(establishedAt)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field: errors match when both lists hold equal strings in the same order,
     * and dates match on their millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallGroupAnomaly) return false

        if (id != other.id) return false
        if (smallGroupName != other.smallGroupName) return false
        if (status != other.status) return false
        if (smallGroupLeader != other.smallGroupLeader) return false
        if (leadersCount != other.leadersCount) return false
        if (membersCount != other.membersCount) return false
        if (nonCoreTeamsCount != other.nonCoreTeamsCount) return false
        if (coreTeamsCount != other.coreTeamsCount) return false
        if (requestsPendingCount != other.requestsPendingCount) return false
        if (requestsProbationCount != other.requestsProbationCount) return false
        if (errors != other.errors) return false
        if (establishedAt != other.establishedAt) return false

        return true
    }

    /**
     * Uses the 31-multiplier pattern over the same fields as equals, counting null as 0, so equal
     * objects hash equal. Int overflow wraps without error; for example, a lone id of 2 is
     * multiplied by 31 eleven times and wraps.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (smallGroupName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (smallGroupLeader?.hashCode() ?: 0)
        result = 31 * result + (leadersCount ?: 0)
        result = 31 * result + (membersCount ?: 0)
        result = 31 * result + (nonCoreTeamsCount ?: 0)
        result = 31 * result + (coreTeamsCount ?: 0)
        result = 31 * result + (requestsPendingCount ?: 0)
        result = 31 * result + (requestsProbationCount ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (establishedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SmallGroupAnomaly(id=$id, smallGroupName=$smallGroupName, status=$status, smallGroupLeader=$smallGroupLeader, leadersCount=$leadersCount, membersCount=$membersCount, nonCoreTeamsCount=$nonCoreTeamsCount, coreTeamsCount=$coreTeamsCount, requestsPendingCount=$requestsPendingCount, requestsProbationCount=$requestsProbationCount, errors=$errors, establishedAt=$establishedAt)"
    }
}
