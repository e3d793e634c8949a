/*
 * Holds one playlist record that Gson fills from JSON keys such as "churchplaylistcontents", and
 * moves it into an Android Parcel and back out. writeToParcel and Creator.createFromParcel share
 * one field order: id, name, type, sequence, isActive, the count, then the content list. Each
 * nullable value is preceded by an int flag of 0 for null or 1 for present. Nested ResourceContent
 * items use their own writeToParcel and are rebuilt by ResourceContent.CREATOR, so both sides must
 * stay in step.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Resource(
    @field:SerializedName(
        value = "id",
    )
    val id: Int? = null,
    @field:SerializedName(
        value = "name",
    )
    val name: String? = null,
    @field:SerializedName(
        value = "type",
    )
    private val type: String? = null,
    @field:SerializedName(
        value = "sequence",
    )
    private val sequence: Int? = null,
    @field:SerializedName(
        value = "is_active",
    )
    private val isActive: Boolean? = null,
    @field:SerializedName(
        value = "churchplaylistcontents_count",
    )
    val churchPlaylistContentsCount: Int? = null,
    @field:SerializedName(
        value = "churchplaylistcontents",
    )
    val churchPlaylistContents: ArrayList<ResourceContent>? = null,
) : Parcelable {
    /**
     * Folds each field into the result in the order equals checks them, multiplying by 31 before
     * each addition. A null field adds 0, so two instances whose fields are all null both hash to
     * 0 and stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (sequence?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (churchPlaylistContentsCount?.hashCode() ?: 0)
        result = 31 * result + (churchPlaylistContents?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when every field matches, including the private ones. The list
     * is compared with ArrayList.equals, which checks the size and then each element's equals in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (sequence != other.sequence) return false
        if (isActive != other.isActive) return false
        if (churchPlaylistContentsCount != other.churchPlaylistContentsCount) return false
        if (churchPlaylistContents != other.churchPlaylistContents) return false
        return true
    }

    override fun toString(): String {
        return "Resource(" +
            "id=$id, " +
            "name=$name, " +
            "type=$type, " +
            "sequence=$sequence, " +
            "isActive=$isActive, " +
            "churchPlaylistContentsCount=$churchPlaylistContentsCount, " +
            "churchPlaylistContents=$churchPlaylistContents" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, id = 7 writes 1 then 7, while id = null writes only 0. The reader tells these
     * apart by that leading int, so adding or reordering a field here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            writeString(type)
            if (sequence == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sequence)
            }
            if (isActive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean goes as 1 for true and 0 for false after its presence flag. The
                // reader treats any non-zero value as true.
                writeInt(if (isActive) 1 else 0)
            }
            if (churchPlaylistContentsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(churchPlaylistContentsCount)
            }
            if (churchPlaylistContents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the items so the reader knows how many records to pull. An
                // empty list writes 1 then 0 and comes back empty, not null.
                writeInt(churchPlaylistContents.size)
                for (item in churchPlaylistContents) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<id_.norrilor.android.data.model.Resource> {
        /**
         * Kotlin evaluates named arguments top to bottom as written, so this argument order must
         * match the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = Resource(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            name = parcel.readString(),
            type = parcel.readString(),
            sequence = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            isActive = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            churchPlaylistContentsCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            churchPlaylistContents = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets the initial capacity, and ArrayList throws
                // IllegalArgumentException for a negative value.
                val list = ArrayList<ResourceContent>(size)
                repeat(size) {
                    list.add(ResourceContent.CREATOR.createFromParcel(parcel))
                }
                list
            },
        )

        override fun newArray(size: Int): Array<id_.norrilor.android.data.model.Resource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<id_.norrilor.android.data.model.Resource> = Creator()
    }
}
