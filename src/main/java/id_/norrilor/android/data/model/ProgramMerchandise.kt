/*
 * Holds one program merchandise item read from JSON through Gson's SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * are a pair: the reader must take exactly the values the writer put down, in the same order. Ints
 * and strings are written directly, while each nullable Boolean, the Document and the variant list
 * sit behind an int marker where 0 means null. Variants are parcelled through
 * ProgramMerchandiseVariant, which writes its own nested merchandise in turn. equals, hashCode and
 * toString cover the eight constructor properties and leave out price.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

class ProgramMerchandise(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("variantname") private val variantName: String?,
    @SerializedName("isoutofstock") val isOutOfStock: Boolean?,
    @SerializedName("is_required") val isRequired: Boolean?,
    @SerializedName("document") val document: Document?,
    @SerializedName("programmerchandisevariants") val programMerchandiseVariants: ArrayList<ProgramMerchandiseVariant>?
) : Parcelable {

    /** The merchandise's price (not parcelled) and its variants under the short name the merchandise result reads. */
    @SerializedName("price") var price: Int? = null
    /**
     * Returns the very list held in programMerchandiseVariants, not a copy, so a change made
     * through either name shows through both.
     */
    val variants: ArrayList<ProgramMerchandiseVariant>? get() = programMerchandiseVariants

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(variantName)
        // A nullable Boolean takes up to two ints, a presence marker and then 1 or 0; for example
        // false writes 1, 0 and null writes only 0.
        if (isOutOfStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOutOfStock) 1 else 0)
        }
        if (isRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequired) 1 else 0)
        }
        // Document writes its own fields after the marker, and Document.CREATOR on the reading
        // side has to consume exactly those values, or every field after it will be misread.
        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
        if (programMerchandiseVariants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size followed by each variant, without per-item markers
            dest.writeInt(programMerchandiseVariants.size)
            for (variant in programMerchandiseVariants) {
                variant.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramMerchandise> {
        override fun createFromParcel(parcel: Parcel): ProgramMerchandise {
            val id = parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val variantName = parcel.readString()
            // The marker is read first and the value only when the marker is non-zero, which
            // mirrors the write order; any non-zero value reads back as true.
            val isOutOfStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val document = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            val programMerchandiseVariants = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is sized to the parcelled count and filled by reading that many
                // variants in turn; a count of 0 gives an empty list, not null.
                ArrayList<ProgramMerchandiseVariant>(size).also { list ->
                    repeat(size) { list.add(ProgramMerchandiseVariant.CREATOR.createFromParcel(parcel)) }
                }
            }
            return ProgramMerchandise(id, name, description, variantName, isOutOfStock, isRequired, document, programMerchandiseVariants)
        }

        /**
         * Only allocates an array of nulls of the requested length for the Parcelable framework to
         * fill.
         */
        override fun newArray(size: Int): Array<ProgramMerchandise?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramMerchandise) return false

        // Only constructor properties are compared, so two items that differ only in price are
        // equal; the variant lists compare element by element through
        // ProgramMerchandiseVariant.equals.
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (variantName != other.variantName) return false
        if (isOutOfStock != other.isOutOfStock) return false
        if (isRequired != other.isRequired) return false
        if (document != other.document) return false
        if (programMerchandiseVariants != other.programMerchandiseVariants) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each property with the 31 multiplier, using 0 for null, and Int arithmetic
        // wraps on overflow; price stays out, matching equals, so equal objects always get equal
        // hashes.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (variantName?.hashCode() ?: 0)
        result = 31 * result + (isOutOfStock?.hashCode() ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (programMerchandiseVariants?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramMerchandise(id=$id, name=$name, description=$description, variantName=$variantName, isOutOfStock=$isOutOfStock, isRequired=$isRequired, document=$document, programMerchandiseVariants=$programMerchandiseVariants)"
    }
}
