/*
 * Holds one variant of a program merchandise item read from JSON and makes it Parcelable. id and
 * name are written directly; the nullable ints, the Boolean and the parent merchandise each sit
 * behind an int marker, with 0 for null. A parent merchandise, when present, is parcelled in full
 * by ProgramMerchandise's own writeToParcel. createFromParcel reads inline inside the constructor
 * call and relies on Kotlin evaluating arguments left to right, so the argument order must match
 * the write order.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramMerchandiseVariant(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("quantity") private val quantity: Int?,
    @SerializedName("remaining_count") val remainingCount: Int?,
    @SerializedName("isoutofstock") private val isOutOfStock: Boolean?,
    @SerializedName("programmerchandise") val programMerchandise: ProgramMerchandise?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // quantity and remainingCount each take a marker and then the value; for example quantity
        // 3 writes 1, 3, while null writes only 0.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (remainingCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingCount)
        }
        if (isOutOfStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOutOfStock) 1 else 0)
        }
        // After the marker, the parent merchandise is written in full, its own variant list
        // included.
        if (programMerchandise == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            programMerchandise.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramMerchandiseVariant> {
        /**
         * Each argument consumes its slice of the parcel in turn, and a conditional argument reads
         * its value only after a non-zero marker; ProgramMerchandise.createFromParcel resolves to
         * that class's companion object CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): ProgramMerchandiseVariant = ProgramMerchandiseVariant(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ProgramMerchandise.createFromParcel(parcel)
        )


        override fun newArray(size: Int): Array<ProgramMerchandiseVariant?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramMerchandiseVariant) return false

        // All six properties must match, and a non-null nested merchandise is compared through
        // ProgramMerchandise.equals.
        if (id != other.id) return false
        if (name != other.name) return false
        if (quantity != other.quantity) return false
        if (remainingCount != other.remainingCount) return false
        if (isOutOfStock != other.isOutOfStock) return false
        if (programMerchandise != other.programMerchandise) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same scheme as ProgramMerchandise: a 31 multiplier with 0 for each null; for
        // example id 1 with all else null gives 31^5, which wraps within Int.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (remainingCount?.hashCode() ?: 0)
        result = 31 * result + (isOutOfStock?.hashCode() ?: 0)
        result = 31 * result + (programMerchandise?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramMerchandiseVariant(id=$id, name=$name, quantity=$quantity, remainingCount=$remainingCount, isOutOfStock=$isOutOfStock, programMerchandise=$programMerchandise)"
    }
}
