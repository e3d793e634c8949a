/*
 * Holds one member's small group request from JSON and copies every property to and from a Parcel.
 * This covers ids, contact details, dates, status and role fields. Nullable numbers and dates go
 * through writeValue and readValue, which store a type tag so that null survives the round trip.
 * Strings use writeString, and the role enum is stored as its ordinal. The Parcel constructor
 * reads in exactly the order writeToParcel writes, so any new field must go at the same position
 * in both.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The -1 and empty-string defaults apply only when an argument is omitted. The Parcel constructor
 * passes every value, so a null written out stays null rather than becoming -1.
 */
data class SmallGroupMember(
    @SerializedName("small_group_request_id")
    private val smallGroupRequestId: Int? = -1,
    @SerializedName("small_group_id")
    private val smallGroupId: Int? = -1,
    @SerializedName("user_id")
    private val userId: Int? = -1,
    @SerializedName("name")
    private val name: String? = "",
    @SerializedName("profile_photo")
    private val profilePhotoUrl: String? = "",
    @SerializedName("email")
    private val email: String? = "",
    @SerializedName("phone_number")
    private val phoneNumber: String? = "",
    @SerializedName("dob")
    private val dob: Date? = null,
    @SerializedName("gender")
    private val gender: String? = "",
    @SerializedName("marital_status")
    private val maritalStatus: String? = "",
    @SerializedName("request_status")
    private val requestStatus: String? = "",
    @SerializedName("valid_to")
    private val validTo: Date? = null,
    @SerializedName("master_role_id")
    private val masterRoleId: Int? = -1,
    @SerializedName("master_role")
    private val masterRole: SmallGroupRole? = null,
    @SerializedName("role_id")
    private val roleId: Int? = -1,
    @SerializedName("role_show_as")
    private val roleShowAs: String? = "",
    @SerializedName("access_level")
    private val accessLevel: Int? = -1
) : Parcelable {
    /**
     * Each as? cast turns a null value into null instead of throwing. Dates come back from
     * epoch-millisecond Longs: 0L becomes the Date at the epoch, and a null Long stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        (parcel.readValue(Long::class.java.classLoader) as? Long)?.let { Date(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        (parcel.readValue(Long::class.java.classLoader) as? Long)?.let { Date(it) },
        parcel.readValue(Int::class.java.classLoader) as? Int,
        // -1 marks a missing role
        parcel.readInt().let { if (it == -1) null else SmallGroupRole.values().get(it) },
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(smallGroupRequestId)
        parcel.writeValue(smallGroupId)
        parcel.writeValue(userId)
        parcel.writeString(name)
        parcel.writeString(profilePhotoUrl)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // Dates are written with writeValue so a null date is read back as null.
        parcel.writeValue(dob?.time)
        parcel.writeString(gender)
        parcel.writeString(maritalStatus)
        parcel.writeString(requestStatus)
        // validTo uses the same epoch-millisecond form as dob, matching the Long read in the
        // constructor.
        parcel.writeValue(validTo?.time)
        parcel.writeValue(masterRoleId)
        // This uses writeInt rather than writeValue because the constructor reads it with readInt.
        // For example, a role at ordinal 2 is read back as values()[2], so the enum's constant
        // order must be the same for writer and reader.
        parcel.writeInt(masterRole?.ordinal?:-1)
        parcel.writeValue(roleId)
        parcel.writeString(roleShowAs)
        parcel.writeValue(accessLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name to rebuild a SmallGroupMember from a
     * Parcel. newArray serves typed array creation.
     */
    companion object CREATOR : Parcelable.Creator<SmallGroupMember> {
        override fun createFromParcel(parcel: Parcel): SmallGroupMember {
            return SmallGroupMember(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupMember?> {
            return arrayOfNulls(size)
        }
    }
}
