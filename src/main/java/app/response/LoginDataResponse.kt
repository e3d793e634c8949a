/*
 * Holds the login payload that Gson fills from the JSON keys named in @SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together. Nullable booleans, numbers, objects and lists carry a leading 0/1 presence
 * int, while strings rely on Parcel's own null handling. The CREATOR companion is what the
 * framework calls to rebuild an instance, and it hands the Parcel to that constructor.
 */
package app.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.AccessData
import id_.norrilor.android.data.model.AccessDataGroup
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.ChurchInfo
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.data.model.ProgramTicketAttendance
import id_.norrilor.android.data.model.User
import java.util.ArrayList

/**
 * Every property defaults to null, so a missing JSON key leaves it null. Any property added here
 * must also be written in writeToParcel and read at the matching position in the Parcel
 * constructor.
 */
data class LoginDataResponse (
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("applicationfeatures") val accessData: List<AccessData>? = null,
        @SerializedName("applicationfeaturegroups") val applicationFeatureGroups: List<AccessDataGroup>? = null,
        @SerializedName("church") val church: Church? = null,
        @SerializedName("unread_count") val unreadCount: Int?= null,
        @SerializedName("programticketattendance") val programTicketAttendance: ProgramTicketAttendance? = null,
        @SerializedName("programtickets") val programTickets: ArrayList<ProgramTicket>? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("greetings") val greetings: String?= null,
        @SerializedName("loadingmessage") val loadingMessage: String? = null,
        @SerializedName("autocanceltitle") val autoCancelTitle: String? = null,
        @SerializedName("autocancelmessage") val autoCancelMessage: String? = null,
        @SerializedName("churchinfos") val churchInfos: ArrayList<ChurchInfo>? = null,
        @SerializedName("pintitle") val pinTitle: String? = null,
        @SerializedName("pinmessage") val pinMessage: String? = null,
        @SerializedName("pincreated") val pinCreated: Boolean? = null
) : Parcelable{
        // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<AccessData>(size).apply { repeat(size) { add(AccessData.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<AccessDataGroup>(size).apply { repeat(size) { add(AccessDataGroup.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else Church.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ProgramTicketAttendance.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ProgramTicket>(size).apply { repeat(size) { add(ProgramTicket.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ChurchInfo>(size).apply { repeat(size) { add(parcelableCreator<ChurchInfo>().createFromParcel(parcel)) } }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {}

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. A swapped or
     * skipped write shifts every later read and yields wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints: true writes 1,1, false writes 1,0 and null
        // writes only 0, which the constructor turns back into true, false and null.
        if (isCreatePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreatePin) 1 else 0)
        }
        if (isRequirePin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequirePin) 1 else 0)
        }
        // Each list writes its presence flag, then its size, then each item's own bytes with no
        // flag per item, so elements must be non-null. An empty list writes 1,0 and reads back as
        // an empty ArrayList, not null.
        if (accessData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accessData.size)
            for (item in accessData) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (applicationFeatureGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(applicationFeatureGroups.size)
            for (group in applicationFeatureGroups) {
                group.writeToParcel(parcel, flags)
            }
        }
        // A nested object writes its own fields right after the flag, and the reader restores it
        // through that type's CREATOR, so both sides depend on that type's layout.
        if (church == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            church.writeToParcel(parcel, flags)
        }
        // For example, an unreadCount of 5 is written as 1,5 and null is written as 0.
        if (unreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unreadCount)
        }
        if (programTicketAttendance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            programTicketAttendance.writeToParcel(parcel, flags)
        }
        if (programTickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programTickets.size)
            for (ticket in programTickets) {
                ticket.writeToParcel(parcel, flags)
            }
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        // Strings need no presence flag because Parcel.writeString and readString already encode
        // null.
        parcel.writeString(greetings)
        parcel.writeString(loadingMessage)
        parcel.writeString(autoCancelTitle)
        parcel.writeString(autoCancelMessage)
        // The reader rebuilds these items through parcelize's parcelableCreator instead of
        // ChurchInfo.CREATOR, while this side calls each item's writeToParcel directly.
        if (churchInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(churchInfos.size)
            for (info in churchInfos) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pinTitle)
        parcel.writeString(pinMessage)
        if (pinCreated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pinCreated) 1 else 0)
        }
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors in the flattened
     * form.
     */
    override fun describeContents(): Int {
            return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<LoginDataResponse> {
        override fun createFromParcel(parcel: Parcel): LoginDataResponse {
                return LoginDataResponse(parcel)
        }

        /**
         * Used when a Parcel holds an array of these; the slots start null and the caller fills
         * them.
         */
        override fun newArray(size: Int): Array<LoginDataResponse?> {
                return arrayOfNulls(size)
        }
    }
}
