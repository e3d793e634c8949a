/*
 * Holds one small group as parsed from JSON through Gson's SerializedName keys, and passes it
 * between Android components through a hand-written Parcelable. writeToParcel writes the fields in
 * a fixed order, and SmallGroupCreator reads them back in exactly that order, so the two must
 * always change together. Nullable ints, the boolean, nested objects and lists are each written
 * with a presence flag first. Strings rely on Parcel.writeString, and the date relies on
 * writeSerializable. equals and hashCode compare the same set of fields one by one.
 */
package app.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import app.common.ListItem
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Appointment
import id_.norrilor.android.data.model.SmallGroupCampus
import id_.norrilor.android.data.model.SmallGroupRequest
import java.util.Date

class SmallGroup(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("address") val address: String?, // short address
    @SerializedName("addressfull") val addressFull: String?, // full address
    @SerializedName("agemin") private val minAge: Int?,
    @SerializedName("agemax")  private val maxAge: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("smallgroupleader") val smallGroupLeader: SmallGroupMember?,
    @SerializedName("smallgroupleader2") val smallGroupLeader2: SmallGroupMember?,
    @SerializedName("smallgroupmembers") val smallGroupMembers: ArrayList<SmallGroupMember>?,
    @SerializedName("regency") val regency: Regency?,
    @SerializedName("addresspostalcode") val addressPostalCode: String?,
    @SerializedName("appointmentdefaultday") val appointmentDefaultDay: Int?,
    @SerializedName("appointmentdefaulttime") val appointmentDefaultTime: String?,
    @SerializedName("established_at") val establishedAt: Date?,
    @SerializedName("isshow") private val isShow: Boolean?,
    @SerializedName("campus") val campus: SmallGroupCampus?,
    @SerializedName("smallgroupcategory") val smallGroupCategory: SmallGroupCategory?,
    @SerializedName("smallgroupmeetingpreference") val smallGroupMeetingPreference: SmallGroupMeetingPreference?,
    @SerializedName("smallgroupmeetingfrequency") val smallGroupMeetingFrequency: SmallGroupMeetingFrequency?,
    @SerializedName("smallgroupmaritalstatuses") val smallGroupMaritalStatuses: ArrayList<SmallGroupMaritalStatus>?,
    @SerializedName("smallgroupoccupationtypes") val smallGroupOccupationTypes: ArrayList<SmallGroupOccupationType>?,
    @SerializedName("smallgroupageranges") val smallGroupAgeRanges: ArrayList<SmallGroupAgeRange>?,
    @SerializedName("smallgrouprequests") val smallGroupRequests: ArrayList<SmallGroupRequest>?,
    @SerializedName("smallgroupappointments") private val smallGroupAppointments: ArrayList<Appointment>?,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("personaldescription") val personalDescription: String? = null,
    @SerializedName("smallgrouptype") val groupType: SmallGroupNamedItem? = null,
    @SerializedName("smallgroupsegment") val segment: SmallGroupNamedItem? = null,
    @SerializedName("smallgrouptags") val tags: ArrayList<SmallGroupTag>? = null,
    @SerializedName("smallgrouphobbies") val hobbies: ArrayList<SmallGroupHobby>? = null
) : Parcelable, ListItem {
    /** The names the small-group dashboard's profile reads. */
    val startDate: Date? get() = establishedAt
    // Each alias reads its backing field on every access. It stores nothing of its own and so adds
    // nothing to the parcel, equals or hashCode.
    val meetingTime: String? get() = appointmentDefaultTime
    val category: SmallGroupCategory? get() = smallGroupCategory
    val ageGroups: ArrayList<SmallGroupAgeRange>? get() = smallGroupAgeRanges
    val smallGroupCoLeader: SmallGroupMember? get() = smallGroupLeader2


    // The labels differ from the property names, for example shortAddress for address and
    // leaderData for smallGroupLeader. The fields from amount onward are not printed.
    override fun toString(): String =
        "SmallGroup2(id=$id, name=$name, description=$description, shortAddress=$address" +
            ", fullAddress=$addressFull, minAge=$minAge, maxAge=$maxAge, status=$status" +
            ", leaderData=$smallGroupLeader, leaderData2=$smallGroupLeader2, membersData=$smallGroupMembers" +
            ", regency=$regency, addressPostalCode=$addressPostalCode, day=$appointmentDefaultDay" +
            ", time=$appointmentDefaultTime, establishedDate=$establishedAt, isShow=$isShow" +
            ", campus=$campus, smallGroupCategory=$smallGroupCategory" +
            ", smallGroupMeetingPreference=$smallGroupMeetingPreference" +
            ", smallGroupMeetingFrequency=$smallGroupMeetingFrequency" +
            ", smallGroupMaritalStatuses=$smallGroupMaritalStatuses" +
            ", smallGroupOccupationTypes=$smallGroupOccupationTypes" +
            ", smallGroupAgeRanges=$smallGroupAgeRanges, smallGroupRequests=$smallGroupRequests" +
            ", smallGroupAppointments=$smallGroupAppointments)"

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, so it is written with no flag, and the reader reads it with a plain
        // readInt.
        dest.writeInt(id)
        // writeString encodes null itself and readString returns it back, so strings need no extra
        // presence flag.
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(address)
        dest.writeString(addressFull)
        // For example, minAge 18 writes 1 then 18, while a null minAge writes only 0, so the
        // reader must check the flag before reading a value.
        writeNullableInt(dest, minAge)
        writeNullableInt(dest, maxAge)
        dest.writeString(status)
        // The nested object is written inline with no class name, so the reader has to pass the
        // matching CREATOR to rebuild it.
        writeNullableParcelable(dest, smallGroupLeader, flags)
        writeNullableParcelable(dest, smallGroupLeader2, flags)
        // A list of two members writes 1, then 2, then each member's own data in turn.
        writeNullableList(dest, smallGroupMembers, flags)
        writeNullableParcelable(dest, regency, flags)
        dest.writeString(addressPostalCode)
        writeNullableInt(dest, appointmentDefaultDay)
        dest.writeString(appointmentDefaultTime)
        // The date goes through Java serialization, and the reader casts readSerializable back to
        // Date?.
        dest.writeSerializable(establishedAt)
        val isShow = this.isShow
        // There are three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        // The reader reads the second int only when the first is non-zero.
        if (isShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShow) 1 else 0)
        }
        writeNullableParcelable(dest, campus, flags)
        writeNullableParcelable(dest, smallGroupCategory, flags)
        writeNullableParcelable(dest, smallGroupMeetingPreference, flags)
        writeNullableParcelable(dest, smallGroupMeetingFrequency, flags)
        writeNullableList(dest, smallGroupMaritalStatuses, flags)
        writeNullableList(dest, smallGroupOccupationTypes, flags)
        writeNullableList(dest, smallGroupAgeRanges, flags)
        writeNullableList(dest, smallGroupRequests, flags)
        writeNullableList(dest, smallGroupAppointments, flags)
        // The fields from amount on have constructor defaults, but they are still written here,
        // and they are read last in createFromParcel.
        writeNullableInt(dest, amount)
        dest.writeString(personalDescription)
        writeNullableParcelable(dest, groupType, flags)
        writeNullableParcelable(dest, segment, flags)
        writeNullableList(dest, tags, flags)
        writeNullableList(dest, hobbies, flags)
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Starts from id, then for each field multiplies by 31 and adds that field's hash, using 0 for
    // null. For example, id 1 with a null name gives 1*31+0 = 31. Int overflow simply wraps. The
    // fields match those in equals, so equal groups hash equally.
    override fun hashCode(): Int {
        var result = id
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (address?.hashCode() ?: 0)
        result = result * 31 + (addressFull?.hashCode() ?: 0)
        result = result * 31 + (minAge?.hashCode() ?: 0)
        result = result * 31 + (maxAge?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (smallGroupLeader?.hashCode() ?: 0)
        result = result * 31 + (smallGroupLeader2?.hashCode() ?: 0)
        result = result * 31 + (smallGroupMembers?.hashCode() ?: 0)
        result = result * 31 + (regency?.hashCode() ?: 0)
        result = result * 31 + (addressPostalCode?.hashCode() ?: 0)
        result = result * 31 + (appointmentDefaultDay?.hashCode() ?: 0)
        result = result * 31 + (appointmentDefaultTime?.hashCode() ?: 0)
        result = result * 31 + (establishedAt?.hashCode() ?: 0)
        result = result * 31 + (isShow?.hashCode() ?: 0)
        result = result * 31 + (campus?.hashCode() ?: 0)
        result = result * 31 + (smallGroupCategory?.hashCode() ?: 0)
        result = result * 31 + (smallGroupMeetingPreference?.hashCode() ?: 0)
        result = result * 31 + (smallGroupMeetingFrequency?.hashCode() ?: 0)
        result = result * 31 + (smallGroupMaritalStatuses?.hashCode() ?: 0)
        result = result * 31 + (smallGroupOccupationTypes?.hashCode() ?: 0)
        result = result * 31 + (smallGroupAgeRanges?.hashCode() ?: 0)
        result = result * 31 + (smallGroupRequests?.hashCode() ?: 0)
        result = result * 31 + (smallGroupAppointments?.hashCode() ?: 0)
        return result
    }

    // == on nullable values treats two nulls as equal, and on ArrayList it compares the elements
    // in order, so two separately parsed copies with the same contents are equal.
    override fun equals(other: Any?): Boolean =
        this === other || (other is SmallGroup &&
                id == other.id &&
                name == other.name &&
                description == other.description &&
                address == other.address &&
                addressFull == other.addressFull &&
                minAge == other.minAge &&
                maxAge == other.maxAge &&
                status == other.status &&
                smallGroupLeader == other.smallGroupLeader &&
                smallGroupLeader2 == other.smallGroupLeader2 &&
                smallGroupMembers == other.smallGroupMembers &&
                regency == other.regency &&
                addressPostalCode == other.addressPostalCode &&
                appointmentDefaultDay == other.appointmentDefaultDay &&
                appointmentDefaultTime == other.appointmentDefaultTime &&
                establishedAt == other.establishedAt &&
                isShow == other.isShow &&
                campus == other.campus &&
                smallGroupCategory == other.smallGroupCategory &&
                smallGroupMeetingPreference == other.smallGroupMeetingPreference &&
                smallGroupMeetingFrequency == other.smallGroupMeetingFrequency &&
                smallGroupMaritalStatuses == other.smallGroupMaritalStatuses &&
                smallGroupOccupationTypes == other.smallGroupOccupationTypes &&
                smallGroupAgeRanges == other.smallGroupAgeRanges &&
                smallGroupRequests == other.smallGroupRequests &&
                smallGroupAppointments == other.smallGroupAppointments)

    // Making a constant referencing CREATOR
    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
        // it when it rebuilds this class by name.
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<SmallGroup> = SmallGroupCreator()

        // The write helpers below each have a read counterpart in SmallGroupCreator that uses the
        // same flag layout.
        private fun writeNullableInt(dest: Parcel, value: Int?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }

        private fun writeNullableParcelable(dest: Parcel, value: Parcelable?, flags: Int) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }

        // Takes List<Parcelable>, so any ArrayList of Parcelable items fits. An empty list writes
        // 1 then 0 and is read back as an empty list, not as null.
        private fun writeNullableList(dest: Parcel, list: List<Parcelable>?, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    class SmallGroupCreator : Parcelable.Creator<SmallGroup> {
        /**
         * Kotlin evaluates the named arguments in the order they appear here, not in the
         * constructor's order. That order is what must match writeToParcel, because each read
         * consumes the next ints from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): SmallGroup =
            SmallGroup(
                id = parcel.readInt(),
                name = parcel.readString(),
                description = parcel.readString(),
                address = parcel.readString(),
                addressFull = parcel.readString(),
                minAge = readNullableInt(parcel),
                maxAge = readNullableInt(parcel),
                status = parcel.readString(),
                smallGroupLeader = readNullable(parcel, SmallGroupMember.CREATOR),
                smallGroupLeader2 = readNullable(parcel, SmallGroupMember.CREATOR),
                smallGroupMembers = readNullableList(parcel, SmallGroupMember.CREATOR),
                regency = readNullable(parcel, Regency.CREATOR),
                addressPostalCode = parcel.readString(),
                appointmentDefaultDay = readNullableInt(parcel),
                appointmentDefaultTime = parcel.readString(),
                establishedAt = parcel.readSerializable() as Date?,
                isShow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                campus = readNullable(parcel, SmallGroupCampus.CREATOR),
                smallGroupCategory = readNullable(parcel, SmallGroupCategory.CREATOR),
                smallGroupMeetingPreference = readNullable(parcel, SmallGroupMeetingPreference.CREATOR),
                smallGroupMeetingFrequency = readNullable(parcel, SmallGroupMeetingFrequency.CREATOR),
                smallGroupMaritalStatuses = readNullableList(parcel, SmallGroupMaritalStatus.CREATOR),
                smallGroupOccupationTypes = readNullableList(parcel, SmallGroupOccupationType.CREATOR),
                smallGroupAgeRanges = readNullableList(parcel, SmallGroupAgeRange.CREATOR),
                smallGroupRequests = readNullableList(parcel, parcelableCreator<SmallGroupRequest>()),
                smallGroupAppointments = readNullableList(parcel, Appointment.CREATOR),
                amount = readNullableInt(parcel),
                personalDescription = parcel.readString(),
                groupType = readNullable(parcel, parcelableCreator<SmallGroupNamedItem>()),
                segment = readNullable(parcel, parcelableCreator<SmallGroupNamedItem>()),
                tags = readNullableList(parcel, parcelableCreator<SmallGroupTag>()),
                hobbies = readNullableList(parcel, parcelableCreator<SmallGroupHobby>())
            )

        /**
         * Returns an array of nulls of the requested size for Android's array unparceling.
         */
        override fun newArray(size: Int): Array<SmallGroup?> = arrayOfNulls(size)

        /**
         * Reads the flag first, and then reads the value only when the flag is non-zero.
         */
        private fun readNullableInt(parcel: Parcel): Int? =
            if (parcel.readInt() == 0) null else parcel.readInt()

        /**
         * Calls the creator only when the flag says a value follows, so one method serves every
         * nested type.
         */
        private fun <T> readNullable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

        /**
         * Reads the presence flag, then the count, then that many items, each rebuilt by the given
         * creator.
         */
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The list is created with the known size as its capacity, so adding the items does
            // not grow it.
            val list = ArrayList<T>(size)
            repeat(size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }
}
