/*
 * Models a next-generation small group with its counts, nested church age grade, church age,
 * campus service and member role objects, and lists of leaders and members, mapped from JSON by
 * Gson. writeToParcel flattens all sixteen fields into a Parcel in declaration order, and
 * CREATOR.createFromParcel rebuilds them by reading in that same order. Nullable ints, nested
 * objects and lists each get a leading flag int so that null survives the round trip. Nested
 * objects and list elements use their own types' parcelling.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.common.ListItem
import app.model.SmallGroupMemberRole
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id is non-null. Each other field is nullable and goes into the parcel either as a nullable
 * string, as a serialized value, or behind a presence flag.
 */
data class NextGen(
        @SerializedName("id")
        val id                     : Int,

        @SerializedName("gender")
        val gender                 : String?,

        @SerializedName("name")
        val name                   : String?,

        @SerializedName("description")
        val description            : String?,

        @SerializedName("status")
        val status                 : String?,

        @SerializedName("established_at")
        val establishedDate        : Date?,

        @SerializedName("nextgensmallgroupappointments_count")
        val appointmentsCount      : Int?,

        @SerializedName("nextgensmallgroupmembers_count")
        val membersCount           : Int?,

        @SerializedName("nextgensmallgrouptransitions_count")
        val transitionsCount       : Int?,

        @SerializedName("nextgensmallgroupleaders_count")
        val nextGenLeadersCount    : Int?,

        @SerializedName("churchagegrade")
        val churchAgeGrade         : NextGenChurchAgeGrade?,

        @SerializedName("churchage")
        val churchAge              : NextGenChurchAge?,

        @SerializedName("campusservice")
        val campusService          : NextGenCampusService?,

        @SerializedName("nextgensmallgroupmemberrole")
        val nextGenRole            : SmallGroupMemberRole?,

        @SerializedName("nextgensmallgroupleaders")
        val nextGenLeaders         : ArrayList<NextGenMember>?,

        @SerializedName("nextgensmallgroupmembers")
        val nextGenMembers         : ArrayList<NextGenMember>?

): Parcelable, ListItem {

        override fun describeContents(): Int {
                return 0
        }

        // Every write here has a matching read at the same position in createFromParcel. Adding,
        // removing or reordering a field on one side only shifts every later read and corrupts the
        // rebuilt object.
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // id is written bare with no flag because it cannot be null, so createFromParcel
                // reads it as the very first int.
                dest.writeInt(id)
                dest.writeString(gender)
                dest.writeString(name)
                dest.writeString(description)
                dest.writeString(status)
                // The date goes through Java serialization, which also carries null, so it needs
                // no separate flag.
                dest.writeSerializable(establishedDate)
                // Each count is written as 1 followed by its value, or as a lone 0 when null. A
                // count of 0 therefore travels as 1, 0 and stays distinct from a missing count.
                appointmentsCount?.let {
                        dest.writeInt(1)
                        dest.writeInt(it)
                } ?: dest.writeInt(0)
                membersCount?.let {
                        dest.writeInt(1)
                        dest.writeInt(it)
                } ?: dest.writeInt(0)
                transitionsCount?.let {
                        dest.writeInt(1)
                        dest.writeInt(it)
                } ?: dest.writeInt(0)
                nextGenLeadersCount?.let {
                        dest.writeInt(1)
                        dest.writeInt(it)
                } ?: dest.writeInt(0)
                // Nested objects follow the same flag scheme, and after a 1 the object appends its
                // own fields through its writeToParcel. The matching CREATOR must consume exactly
                // those values, or the next read starts at the wrong offset.
                churchAgeGrade?.let {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                churchAge?.let {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                campusService?.let {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                // nextGenRole is an app.model SmallGroupMemberRole, so that type parcels it and
                // SmallGroupMemberRole.CREATOR reads it back.
                nextGenRole?.let {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                // Lists: presence flag, element count, then each member
                nextGenLeaders?.let {
                        dest.writeInt(1)
                        dest.writeInt(it.size)
                        // An empty leader list writes 1, 0 and is rebuilt as an empty list rather
                        // than null.
                        for (member in it) member.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                nextGenMembers?.let {
                        dest.writeInt(1)
                        dest.writeInt(it.size)
                        for (member in it) member.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
        }

        companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<NextGen> {

                        // All reads happen inside the constructor argument list, which Kotlin
                        // evaluates left to right, so each read lands in the parameter declared at
                        // that position.
                        override fun createFromParcel(parcel: Parcel): NextGen {
                                return  NextGen(
                                        parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readSerializable() as Date?,
                                        when (parcel.readInt()) {
                                                // A 0 flag yields null and reads nothing more. Any
                                                // other flag value is followed by the count itself.
                                                0 -> null
                                                else -> {
                                                        parcel.readInt()
                                                }
                                        },
                                        when (parcel.readInt()) {
                                                0 -> null
                                                else -> {
                                                        parcel.readInt()
                                                }
                                        },
                                        when (parcel.readInt()) {
                                                0 -> null
                                                else -> {
                                                        parcel.readInt()
                                                }
                                        },
                                        when (parcel.readInt()) {
                                                0 -> null
                                                else -> {
                                                        parcel.readInt()
                                                }
                                        },
                                        when (parcel.readInt()) {
                                                0 -> null
                                                else -> {
                                                        // Delegates to the nested type's CREATOR, which
                                                        // reads that object's fields right after the flag.
                                                        NextGenChurchAgeGrade.CREATOR.createFromParcel(parcel)
                                                }
                                        },
                                        when (parcel.readInt()) {
                                                0 -> null
                                                else -> {
                                                        NextGenChurchAge.CREATOR.createFromParcel(parcel)
                                                }
                                        },
                                        when (parcel.readInt()) {
                                                0 -> null
                                                else -> {
                                                        NextGenCampusService.CREATOR.createFromParcel(parcel)
                                                }
                                        },
                                        when (parcel.readInt()) {
                                               0 -> null
                                               else -> {
                                                       SmallGroupMemberRole.CREATOR.createFromParcel(parcel)
                                               }
                                       },
                                        when (parcel.readInt()) {
                                               0 -> null
                                               else -> {
                                                       // Three leaders appear in the parcel as 1, 3 and
                                                       // then three member records. The list is presized to
                                                       // the count and filled in order by
                                                       // NextGenMember.CREATOR.
                                                       val size = parcel.readInt()
                                                       val list = ArrayList<NextGenMember>(size)
                                                       repeat(size) { list.add(NextGenMember.CREATOR.createFromParcel(parcel)) }
                                                       list
                                               }
                                       },
                                        when (parcel.readInt()) {
                                               0 -> null
                                               else -> {
                                                       val size = parcel.readInt()
                                                       val list = ArrayList<NextGenMember>(size)
                                                       repeat(size) { list.add(NextGenMember.CREATOR.createFromParcel(parcel)) }
                                                       list
                                               }
                                       }
                               )
                        }
                        // Returns an all-null array of the requested size for Parcelable array
                        // creation.
                        override fun newArray(size: Int): Array<NextGen?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
