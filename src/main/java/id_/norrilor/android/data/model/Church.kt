/*
 * Holds a church's profile, giving details and contact details, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel emits id, name, then the fields
 * in declaration order. CREATOR.createFromParcel reads them back in that same order and passes
 * them positionally to the constructor. Adding or reordering a field means changing the
 * declaration, the writes, the reads and the constructor call together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Church(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "shortname") val shortName: String?,
    @SerializedName(value = "isuserfamilychildlocked") val isUserFamilyChildLocked: Boolean?,
    @SerializedName(value = "userfamilychildlockedmessage") val userFamilyChildLockedMessage: String?,
    @SerializedName(value = "giving_title") val givingTitle: String?,
    @SerializedName(value = "giving_description") val givingDescription: String?,
    @SerializedName(value = "giving_account_name") val givingAccountName: String?,
    @SerializedName(value = "giving_account_number") val givingAccountNumber: String?,
    @SerializedName(value = "giving_background_url") val givingBackgroundUrl: String?,
    @SerializedName(value = "giving_qrcode") val givingQRCode: String?,
    @SerializedName(value = "contactemail") val email: String?,
    @SerializedName(value = "contactwhatsapp") val whatsapp: String?,
    @SerializedName(value = "contacturl") val url: String?,
    @SerializedName(value = "helpdeskemail") val helpdeskEmail: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Church> {
            override fun createFromParcel(parcel: Parcel): Church {

                val id_ = parcel.readInt()
                val name_ = parcel.readString()
                val shortName_ = parcel.readString()
                // The nullable Boolean takes two ints. Null is written as a single 0, true as 1
                // then 1, and false as 1 then 0.
                val isUserFamilyChildLocked_ =
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // Each string read may yield null, because writeString accepts null and readString
                // restores it.
                val userFamilyChildLockedMessage_ = parcel.readString()
                val givingTitle_ = parcel.readString()
                val givingDescription_ = parcel.readString()
                val givingAccountName_ = parcel.readString()
                val givingAccountNumber_ = parcel.readString()
                val givingBackgroundUrl_ = parcel.readString()
                val givingQRC_ = parcel.readString()
                val email_ = parcel.readString()
                val whatsapp_ = parcel.readString()
                val url_ = parcel.readString()
                val helpdeskEmail_ = parcel.readString()

                // The arguments are positional, so their order must follow the constructor's
                // declaration. A swapped pair of string fields would still compile but would store
                // the values in the wrong properties.
                return Church(
                    id_,
                    name_!!,
                    shortName_,
                    isUserFamilyChildLocked_,
                    userFamilyChildLockedMessage_,
                    givingTitle_,
                    givingDescription_,
                    givingAccountName_,
                    givingAccountNumber_,
                    givingBackgroundUrl_,
                    givingQRC_,
                    email_,
                    whatsapp_,
                    url_,
                    helpdeskEmail_
                )
            }

            override fun newArray(size: Int): Array<Church?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(shortName)
        // The flag lets a null setting survive the round trip, separate from false.
        if (isUserFamilyChildLocked == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isUserFamilyChildLocked) 1 else 0)
        }
        dest.writeString(userFamilyChildLockedMessage)
        dest.writeString(givingTitle)
        dest.writeString(givingDescription)
        dest.writeString(givingAccountName)
        dest.writeString(givingAccountNumber)
        dest.writeString(givingBackgroundUrl)
        dest.writeString(givingQRCode)
        dest.writeString(email)
        dest.writeString(whatsapp)
        dest.writeString(url)
        // helpdeskEmail is the last field written and must also be the last read in
        // createFromParcel.
        dest.writeString(helpdeskEmail)
    }
}
