/*
 * Describes a program type, with a name, a type string, hybrid and online flags and an optional
 * app image, mapped from JSON through Gson field names and carried as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel walk the six stored fields in constructor order, so a field added
 * to one must be added to the other at the same position. The derived hybrid property is computed
 * on each read and takes no part in parceling, equality or hashing.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramType(
    @field:SerializedName("id") private val id: Int? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("ishybrid") val isHybrid: Boolean? = null,
    @field:SerializedName("isonline") val isOnline: Boolean? = null,
    @field:SerializedName("appimage") private val appImage: AppImage? = null
) : Parcelable {
    /** The hybrid flag under the name the registration routing reads. */
    val hybrid: Boolean? get() = isHybrid

    override fun describeContents() = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramType) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (isHybrid != other.isHybrid) return false
        if (isOnline != other.isOnline) return false
        if (appImage != other.appImage) return false

        return true
    }

    /**
     * A null field adds 0 to the hash, so a type whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (isHybrid?.hashCode() ?: 0)
        result = 31 * result + (isOnline?.hashCode() ?: 0)
        result = 31 * result + (appImage?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ProgramType(id=$id, name=$name, type=$type, isHybrid=$isHybrid, isOnline=$isOnline, appImage=$appImage)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(type)
        // The two Boolean flags are written separately, each as a presence flag followed by 1 or
        // 0, so null, false and true all survive a round trip.
        if (isHybrid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHybrid) 1 else 0)
        }
        if (isOnline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOnline) 1 else 0)
        }
        // The app image is written inline by its own writeToParcel after the flag and rebuilt
        // through AppImage.CREATOR, so its layout is nested inside this one.
        if (appImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appImage.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramType> {
        override fun createFromParcel(parcel: Parcel): ProgramType {
            return ProgramType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProgramType?>(size)

    }
}
