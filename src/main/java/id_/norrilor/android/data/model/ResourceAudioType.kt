/*
 * Describes a category of audio with its display names, count, two images and, optionally, the
 * audio items it contains, parsed from JSON and sent between Android components as a Parcelable.
 * The audios list holds ResourceAudio values, which may in turn hold a ResourceAudioType. Writing
 * one type therefore writes each of its audios and their nested data depth-first. createFromParcel
 * must read the seven values in the order writeToParcel wrote them, and equals and hashCode
 * compare all seven.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceAudioType(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("showname") val showName: String? = null,
    @SerializedName("audios_count") val audiosCount: Int? = null,
    @SerializedName("appimage") val appImage: AppImage? = null,
    @SerializedName("appimage2") val appImage2: AppImage? = null,
    @SerializedName("audios") val audios: ArrayList<ResourceAudio>? = null
) : Parcelable {

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
        }
        // name and showName are written back to back, so swapping either pair of calls would
        // silently exchange the two strings.
        dest.writeString(name)
        dest.writeString(showName)
        dest.run {
            if (audiosCount == null) writeInt(0)
            else {
                writeInt(1)
                // audiosCount is parcelled exactly as received; nothing here checks it against the
                // size of audios.
                writeInt(audiosCount)
            }
        }
        dest.run {
            if (appImage == null) writeInt(0)
            else {
                writeInt(1)
                // Both images use AppImage's own parcel format and are read back through
                // AppImage.CREATOR in the same slots.
                appImage.writeToParcel(this, flags)
            }
        }
        dest.run {
            if (appImage2 == null) writeInt(0)
            else {
                writeInt(1)
                appImage2.writeToParcel(this, flags)
            }
        }
        dest.run {
            if (audios == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(audios.size)
                for (audio in audios) {
                    audio.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The lists are compared element by element through ResourceAudio.equals, so two types match
     * only when their audios match in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceAudioType) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (showName != other.showName) return false
        if (audiosCount != other.audiosCount) return false
        if (appImage != other.appImage) return false
        if (appImage2 != other.appImage2) return false
        if (audios != other.audios) return false

        return true
    }

    /**
     * Example: an id of 2 with every other value null gives 2 × 31^6 = 1775007362, because each of
     * the six later steps multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (showName?.hashCode() ?: 0)
        result = 31 * result + (audiosCount?.hashCode() ?: 0)
        result = 31 * result + (appImage?.hashCode() ?: 0)
        result = 31 * result + (appImage2?.hashCode() ?: 0)
        result = 31 * result + (audios?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ResourceAudioType> {
        override fun createFromParcel(parcel: Parcel): ResourceAudioType {
            return ResourceAudioType(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else AppImage.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else AppImage.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val size = parcel.readInt()
                        // Each nested audio reads its full record, including any audio type and
                        // that type's audios, before the next audio starts.
                        ArrayList<ResourceAudio>(size).apply {
                            repeat(size) { add(ResourceAudio.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ResourceAudioType?> {
            return arrayOfNulls(size)
        }
    }

}
