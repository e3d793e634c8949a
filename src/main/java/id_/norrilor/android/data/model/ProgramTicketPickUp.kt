/*
 * Represents one pick-up entry on a program ticket, linking an id with a user, a family member and
 * a family guardian, decoded by Gson and parcelled for Android. Each nested object writes itself
 * into the same parcel after a presence int, and CREATOR reads them back in that order. viewType
 * belongs only to the list display: it is marked transient, is not parcelled and is not part of
 * the data class's equality.
 */
package id_.norrilor.android.data.model

import app.model.SmallGroupUser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgramTicketPickUp(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("user") val user: SmallGroupUser? = null,
    @SerializedName("userfamily") val userFamily: UserFamilyPickup? = null,
    @SerializedName("userfamilyguardian") val userFamilyGuardian: UserFamilyCompanion? = null
) : Parcelable {

    /** The pick-up list's row kind (11 = a parent of the child); set by the list, not the server. */
    @Transient
    var viewType: Int? = null

    /** A row for one parent of the child, of the given row kind. */
    constructor(userFamily: UserFamilyPickup?, viewType: Int) : this(userFamily = userFamily) {
        // For rows built here, id, user and userFamilyGuardian stay null.
        this.viewType = viewType
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            let {
                if (id == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(id)
                }
                // A null user writes 0 only; otherwise the parcel gets 1 and then the user's own
                // fields.
                if (user == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    user.writeToParcel(this, flags)
                }
                if (userFamily == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    userFamily.writeToParcel(this, flags)
                }
                if (userFamilyGuardian == null) it.writeInt(0)
                else {
                    it.writeInt(1)
                    userFamilyGuardian.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramTicketPickUp> {
        override fun createFromParcel(parcel: Parcel): ProgramTicketPickUp {
            return ProgramTicketPickUp(
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt()
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> SmallGroupUser.createFromParcel(parcel)
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    // Each nested read must consume exactly what that type's writeToParcel
                    // produced, or the guardian read that follows would start at the wrong offset.
                    false -> UserFamilyPickup.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> UserFamilyCompanion.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProgramTicketPickUp?> {
            return arrayOfNulls(size)
        }
    }
}
