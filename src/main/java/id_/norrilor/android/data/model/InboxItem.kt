/*
 * Carries one inbox message, including its nested document, buttons, type and category, as Gson
 * maps it from JSON, and serves both as a list entry and as a Parcelable. writeToParcel writes
 * fields in a fixed order and CREATOR.createFromParcel reads them back in that same order, so
 * adding or moving a field means changing both sides together. Nullable primitives and nested
 * objects are prefixed with a 0/1 presence int, and Booleans then go as a 1 or 0 value.
 * messageExpanded is the only var, so it can change after the item is built.
 */
package id_.norrilor.android.data.model

import app.common.ListItem
import app.model.Document
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class InboxItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("isread")
    val isRead: Boolean? = null,
    @SerializedName("isshowbutton")
    val isShowButton: Boolean? = null,
    @SerializedName("isreqdetail")
    val isReqDetail: Boolean? = null,
    @SerializedName("isactive")
    val isActive: Boolean? = null,
    @SerializedName("longlink")
    val longLink: String? = null,
    @SerializedName("dynamiclink")
    val dynamicLink: String? = null,
    @SerializedName("externalurl")
    val externalUrl: String? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
    @SerializedName("document")
    val document: Document? = null,
    @SerializedName("userinboxbuttons")
    val userInboxButtons: ArrayList<UserInboxButton>? = null,
    @SerializedName("userinboxtype")
    val userInboxType: UserInboxType? = null,
    @SerializedName("userinboxcategory")
    val userInboxCategory: UserInboxCategory? = null,
    @SerializedName("completemessage")
    val completeMessage: String? = null,
    var messageExpanded: Boolean? = null
) : Parcelable, ListItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxItem> {
            // Each nullable Boolean reads a presence int and then a value int, turning non-zero
            // into true; for example ints 1,0 give false and a lone 0 gives null.
            override fun createFromParcel(parcel: Parcel) = InboxItem(
                id = parcel.run { if (readInt() != 0) readInt() else null },
                title = parcel.readString(),
                status = parcel.readString(),
                description = parcel.readString(),
                isRead = parcel.run { if (readInt() != 0) readInt() != 0 else null },
                isShowButton = parcel.run { if (readInt() != 0) readInt() != 0 else null },
                isReqDetail = parcel.run { if (readInt() != 0) readInt() != 0 else null },
                isActive = parcel.run { if (readInt() != 0) readInt() != 0 else null },
                longLink = parcel.readString(),
                dynamicLink = parcel.readString(),
                externalUrl = parcel.readString(),
                createdAt = parcel.run { readSerializable() as Date? },
                updatedAt = parcel.run { readSerializable() as Date? },
                document = parcel.run { if (readInt() != 0) Document.CREATOR.createFromParcel(parcel) else null },
                userInboxButtons = parcel.run { if (readInt() != 0) {
                    // The size read here is the count writeToParcel wrote before the elements;
                    // each element is then rebuilt by UserInboxButton.CREATOR, which consumes its
                    // own fields from the same parcel.
                    val size = parcel.readInt()
                    val array = ArrayList<UserInboxButton>(size)
                    repeat(size) {
                        array.add(UserInboxButton.CREATOR.createFromParcel(parcel))
                    }
                    array
                } else null },
                userInboxType = parcel.run { if (readInt() != 0) UserInboxType.CREATOR.createFromParcel(parcel) else null },
                userInboxCategory = parcel.run { if (readInt() != 0) UserInboxCategory.CREATOR.createFromParcel(parcel) else null },
                completeMessage = parcel.readString(),
                messageExpanded = parcel.run { if (readInt() != 0) readInt() != 0 else null }
            )

            override fun newArray(size: Int): Array<InboxItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The order here is the contract createFromParcel depends on: id, three strings, four flagged
     * Booleans, three strings, two dates, two flagged nested objects, the flagged button list, two
     * more flagged nested objects, then completeMessage and messageExpanded.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
        }

        dest.writeString(title)
        dest.writeString(status)
        dest.writeString(description)

        dest.run {
            if (isRead == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isRead) 1 else 0)
            }
        }

        dest.run {
            if (isShowButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShowButton) 1 else 0)
            }
        }

        dest.run {
            if (isReqDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isReqDetail) 1 else 0)
            }
        }

        dest.run {
            if (isActive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isActive) 1 else 0)
            }
        }

        dest.writeString(longLink)
        dest.writeString(dynamicLink)
        dest.writeString(externalUrl)
        // Dates go through Java serialization with no presence flag; a null written here reads
        // back as null, which the cast to Date? accepts.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)

        dest.run {
            if (document == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes its own fields into the same parcel right after the
                // flag, which is where Document.CREATOR starts reading.
                document.writeToParcel(dest, flags)
            }
        }

        dest.run {
            if (userInboxButtons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count comes before the elements so the reader knows how many to
                // rebuild; an empty list writes 1,0 and reads back as an empty list, not null.
                writeInt(userInboxButtons.size)
                userInboxButtons.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        dest.run {
            if (userInboxType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userInboxType.writeToParcel(dest, flags)
            }
        }

        dest.run {
            if (userInboxCategory == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userInboxCategory.writeToParcel(dest, flags)
            }
        }

        dest.writeString(completeMessage)

        dest.run {
            if (messageExpanded == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // messageExpanded is a var, so it cannot be smart-cast after the null check and is
                // compared with true instead; at this point it is known to be non-null.
                writeInt(if (messageExpanded == true) 1 else 0)
            }
        }
    }
}
