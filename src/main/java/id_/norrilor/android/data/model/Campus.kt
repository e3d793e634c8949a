/*
 * Holds a campus record that Gson fills from the JSON keys in SerializedName and that Android can
 * pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * field order: id, name, buildingName, then the service list. Each nullable number or list is
 * preceded by a presence flag. Each service in the list writes its own layout, including any
 * campus it holds.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Campus(
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "buildingname") val buildingName: String? = null,
    @SerializedName(value = "campusservices") val campusServices: ArrayList<CampusService>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campus> = object : Parcelable.Creator<Campus> {
            override fun createFromParcel(parcel: Parcel): Campus {

                // The first int is a presence flag, so id 7 arrives as 1 then 7, and a null id as
                // a single 0.
                val id_ = if (parcel.readInt() == 0) null else parcel.readInt()

                val name_ = parcel.readString()
                val buildingName_ = parcel.readString()

                // The layout here is a flag, then the element count, then each CampusService in
                // its own parcel layout.
                val campusServices_: ArrayList<CampusService>? =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<CampusService>(size).apply {
                            repeat(size) {
                                add(CampusService.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                return Campus(
                    id = id_, name = name_,
                    buildingName = buildingName_,
                    campusServices = campusServices_
                )
            }

            override fun newArray(size: Int): Array<Campus?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly, because the parcel has no field names and a
     * reader can only go by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(buildingName)

        if (campusServices == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many services to rebuild.
            dest.writeInt(campusServices.size)
            for (service in campusServices) {
                service.writeToParcel(dest, flags)
            }
        }
    }
}
