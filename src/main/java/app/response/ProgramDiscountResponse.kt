/*
 * Holds a program discount reply and its price breakdown, mapped by Gson from the serialized keys
 * and passed between Android components as a Parcelable. writeToParcel writes the seven fields in
 * declaration order, and CREATOR reads them back in that same order, so both must change together.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramDiscount

data class ProgramDiscountResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "programdiscount")
    val programDiscount: ProgramDiscount? = null,
    @SerializedName(value = "original_price")
    val originalPrice: Int? = null,
    @SerializedName(value = "additional_items_price")
    val additionalItemsPrice: Int? = null,
    @SerializedName(value = "discounted_price")
    val discountedPrice: Int? = null,
    @SerializedName(value = "total_price")
    val totalPrice: Int? = null
) : Parcelable {
    /**
     * Returns 0, reporting no special contents flags such as file descriptors for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (createPin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans go as ints: true writes 1, 1 and false writes 1, 0, while null writes only
            // 0.
            dest.writeInt(if (createPin) 1 else 0)
        }
        if (requirePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requirePin) 1 else 0)
        }
        if (programDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested discount writes itself inline with no class name, so the reader must
            // rebuild it through ProgramDiscount.CREATOR rather than a generic Parcelable read.
            programDiscount.writeToParcel(dest, flags)
        }
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present price of 0 writes 1, 0 and reads back as 0, kept apart from a null price,
            // which writes just 0.
            dest.writeInt(originalPrice)
        }
        if (additionalItemsPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalItemsPrice)
        }
        if (discountedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountedPrice)
        }
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPrice)
        }
    }

    override fun toString(): String {
        return "ProgramDiscountResponse(isCreatePin=$createPin, isRequirePin=$requirePin, programDiscount=$programDiscount, " +
            "originalPrice=$originalPrice, additionalItemsPrice=$additionalItemsPrice, " +
            "discountedPrice=$discountedPrice, totalPrice=$totalPrice)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramDiscountResponse> = object : Parcelable.Creator<ProgramDiscountResponse> {
            override fun createFromParcel(source: Parcel): ProgramDiscountResponse {
                // Kotlin evaluates named arguments in the order written, so each flag read is
                // followed by its own payload read. Moving an argument would shift every later
                // value.
                return ProgramDiscountResponse(
                    createPin = if (source.readInt() == 0) null else source.readInt() != 0,
                    requirePin = if (source.readInt() == 0) null else source.readInt() != 0,
                    programDiscount = if (source.readInt() == 0) null else ProgramDiscount.CREATOR.createFromParcel(source),
                    originalPrice = if (source.readInt() == 0) null else source.readInt(),
                    additionalItemsPrice = if (source.readInt() == 0) null else source.readInt(),
                    discountedPrice = if (source.readInt() == 0) null else source.readInt(),
                    totalPrice = if (source.readInt() == 0) null else source.readInt()
                )
            }

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<ProgramDiscountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
