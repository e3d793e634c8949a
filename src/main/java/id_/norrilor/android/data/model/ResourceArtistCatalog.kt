/*
 * Links an artist to one catalog entry: Gson fills the id and the nested ResourceCatalog, and the
 * class writes both into an Android Parcel and rebuilds them. writeToParcel writes a 0 or 1
 * presence int before each field, and createFromParcel reads them back in that same order. The
 * catalog itself is handled by ResourceCatalog's own parceling code.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResourceArtistCatalog(
    @field:SerializedName(
        value = "id",
    )
    private val id: Int? = null,
    @field:SerializedName(
        value = "catalog",
    )
    val catalog: ResourceCatalog? = null,
) : Parcelable {
    /**
     * Combines id and catalog with the 31 multiplier, so instances that are equal under equals
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (catalog?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when both the id and the nested catalog match; a null on one side and a value on
     * the other counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceArtistCatalog) return false
        if (id != other.id) return false
        if (catalog != other.catalog) return false
        return true
    }

    override fun toString(): String {
        return "ResourceArtistCatalog(" +
            "id=$id, " +
            "catalog=$catalog" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (catalog == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The catalog's fields follow inline with no length prefix, so
                // ResourceCatalog.CREATOR must read back exactly what this call writes.
                catalog.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<id_.norrilor.android.data.model.ResourceArtistCatalog> {
        override fun createFromParcel(parcel: Parcel) = ResourceArtistCatalog(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            catalog = if (parcel.readInt() == 0) {
                null
            } else {
                id_.norrilor.android.data.model.ResourceCatalog.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<id_.norrilor.android.data.model.ResourceArtistCatalog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<id_.norrilor.android.data.model.ResourceArtistCatalog> = Creator()
    }
}
