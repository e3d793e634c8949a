/*
 * Gson-mapped eligibility result for a program, holding the pin flags, an eligibility status, the
 * requirement data list and the hybrid types, and flattened through a Parcel by hand in a fixed
 * five-field order.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramRequirementData
import com.google.gson.annotations.SerializedName

data class ProgramRequirementsResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("eligible_status") val status: Boolean? = null,
    @SerializedName("eligible_data") val data: ArrayList<ProgramRequirementData>? = null,
    @SerializedName("programhybridtypes") val hybridTypes: ArrayList<ProgramHybridType>? = null
) : Parcelable {
    /** The names the event detail reads these under. */
    val eligibleStatus: Boolean? get() = status
    val eligibleData: ArrayList<ProgramRequirementData>? get() = data


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramRequirementsResponse> = ProgramRequirementsCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes isCreatePin, isRequirePin, status, data and hybridTypes in that order, each prefixed
     * by a 0/1 presence int; createFromParcel reads them back in the same order, so a new field
     * must be added at the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isCreatePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCreatePin) 1 else 0)
        }

        if (isRequirePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequirePin) 1 else 0)
        }

        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example a false status writes 1 then 0, while a null status writes only 0.
            dest.writeInt(if (status) 1 else 0)
        }

        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Lists write their size before the elements, so an empty list (1, 0) stays distinct
            // from null (0) after the round trip.
            dest.writeInt(data.size)
            for (requirementData in data) {
                requirementData.writeToParcel(dest, flags)
            }
        }

        if (hybridTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hybridTypes.size)
            for (hybridType in hybridTypes) {
                hybridType.writeToParcel(dest, flags)
            }
        }
    }

    class ProgramRequirementsCreator : Parcelable.Creator<ProgramRequirementsResponse> {
        override fun createFromParcel(parcel: Parcel): ProgramRequirementsResponse {
            val createPin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requirePin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eligibleStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The size read here sets how many ProgramRequirementData.CREATOR calls follow; each
            // must consume exactly what requirementData.writeToParcel wrote, or hybridTypes is
            // read from the wrong position.
            val eligibleData = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProgramRequirementData>(size).apply {
                    repeat(size) {
                        add(ProgramRequirementData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val hybridTypes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProgramHybridType>(size).apply {
                    repeat(size) {
                        add(ProgramHybridType.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Named arguments map the local eligible values back onto status and data, the
            // parameters the eligibleStatus and eligibleData getters read.
            return ProgramRequirementsResponse(
                isCreatePin = createPin,
                isRequirePin = requirePin,
                status = eligibleStatus,
                data = eligibleData,
                hybridTypes = hybridTypes
            )
        }

        /**
         * Used by the platform to build typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<ProgramRequirementsResponse?> = arrayOfNulls(size)
    }
}
