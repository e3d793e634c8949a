/*
 * Models a ministry campus that Gson fills from JSON through the SerializedName keys, and that
 * Android passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep. Fields go in constructor order. Each nullable number, boolean, nested
 * object or list is preceded by an int flag, 0 for null and 1 for present, and each list also
 * writes its size. Nested UserChurch, Document, CampusService, ProgramCampusRoom, Ministry and
 * MinistryRequirement values are written by their own writeToParcel and read back by their own
 * CREATOR. Those types must therefore read exactly what they write, or every field after them here
 * is read misaligned.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

/**
 * buildingName, isCentral, church, campusServices and campusRooms are private but are still filled
 * by Gson and by the parcel. As constructor properties of a data class, they also take part in
 * equals, hashCode and copy.
 */
data class MinistryCampus(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("shortname")
    var shortName: String? = null,
    @SerializedName("ministrydescription")
    var ministryDescription: String? = null,
    @SerializedName("buildingname")
    private var buildingName: String? = null,
    @SerializedName("backgroundcolor")
    var backgroundColor: String? = null,
    @SerializedName("iscentral")
    private var isCentral: Boolean? = null,
    @SerializedName("church")
    private var church: UserChurch? = null,
    @SerializedName("document")
    var document: Document? = null,
    @SerializedName("campusservices")
    private var campusServices: ArrayList<CampusService>? = null,
    @SerializedName("campusrooms")
    private var campusRooms: ArrayList<ProgramCampusRoom>? = null,
    @SerializedName("ministries")
    var ministries: ArrayList<Ministry>? = null,
    @SerializedName("ministry_requirements")
    var ministryRequirements: ArrayList<MinistryRequirement>? = null
) : Parcelable {

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, because the property
        // itself could change between the check and the write.
        val id = this.id
        if (id == null) {
            // A null id writes only the flag 0. An id of 42 writes 1 and then 42, which is the two
            // reads createFromParcel expects.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // writeString accepts null, so strings need no flag, and readString gives the null back.
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(ministryDescription)
        dest.writeString(buildingName)
        dest.writeString(backgroundColor)
        val isCentral = this.isCentral
        if (isCentral == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A boolean becomes two ints: true writes 1,1, false writes 1,0, and null writes only
            // 0.
            dest.writeInt(if (isCentral) 1 else 0)
        }
        val church = this.church
        if (church == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            church.writeToParcel(dest, flags)
        }
        val document = this.document
        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
        val campusServices = this.campusServices
        if (campusServices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1,0, which keeps it distinct from null, which writes 0 alone.
            dest.writeInt(campusServices.size)
            for (campusService in campusServices) {
                campusService.writeToParcel(dest, flags)
            }
        }
        val campusRooms = this.campusRooms
        if (campusRooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campusRooms.size)
            for (campusRoom in campusRooms) {
                campusRoom.writeToParcel(dest, flags)
            }
        }
        val ministries = this.ministries
        if (ministries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministries.size)
            for (ministry in ministries) {
                ministry.writeToParcel(dest, flags)
            }
        }
        val ministryRequirements = this.ministryRequirements
        if (ministryRequirements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ministryRequirements.size)
            for (requirement in ministryRequirements) {
                requirement.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryCampus> = object : Parcelable.Creator<MinistryCampus> {
            override fun createFromParcel(parcel: Parcel): MinistryCampus {
                // Every read below must consume the parcel in exactly the order writeToParcel
                // produced it, because a Parcel carries no field names.
                val id: Int?
                val isCentral: Boolean?
                if (parcel.readInt() == 0) {
                    id = null
                } else {
                    id = parcel.readInt()
                }
                val name = parcel.readString()
                val shortName = parcel.readString()
                val ministryDescription = parcel.readString()
                val buildingName = parcel.readString()
                val backgroundColor = parcel.readString()
                if (parcel.readInt() == 0) {
                    isCentral = null
                } else {
                    // Any nonzero int reads as true, which matches the 1 that the writer stores
                    // for true.
                    isCentral = parcel.readInt() != 0
                }
                val church: UserChurch? = if (parcel.readInt() == 0) null else UserChurch.CREATOR.createFromParcel(parcel)
                val document: Document? = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
                val campusServices: ArrayList<CampusService>? =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // The list is presized from the stored count. If a misaligned parcel
                        // yields a negative size, the ArrayList constructor throws
                        // IllegalArgumentException.
                        val list = ArrayList<CampusService>(size)
                        repeat(size) { list.add(CampusService.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                val campusRooms: ArrayList<ProgramCampusRoom>? =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ProgramCampusRoom>(size)
                        repeat(size) { list.add(ProgramCampusRoom.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                // This local is passed into the constructor's ministries slot.
                val campusMinistries: ArrayList<Ministry>? =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Ministry>(size)
                        repeat(size) { list.add(Ministry.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                val ministryRequirements: ArrayList<MinistryRequirement>? =
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<MinistryRequirement>(size)
                        repeat(size) { list.add(MinistryRequirement.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                // The arguments are positional and must follow the constructor's parameter order.
                // Swapping two lists of the same nullable type would still compile.
                return MinistryCampus(
                    id,
                    name,
                    shortName,
                    ministryDescription,
                    buildingName,
                    backgroundColor,
                    isCentral,
                    church,
                    document,
                    campusServices,
                    campusRooms,
                    campusMinistries,
                    ministryRequirements
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MinistryCampus>(size)
        }
    }
}
