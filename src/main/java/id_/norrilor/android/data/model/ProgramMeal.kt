/*
 * Holds one meal option of a program as Gson fills it from JSON, including its stock, required and
 * price values, an attached Document and a list of merchandise variants. It can be parcelled so
 * Android components can pass it between screens. writeToParcel and createFromParcel share one
 * field order and one framing: each nullable scalar or nested object gets a presence flag before
 * its value, and the variant list also writes its size.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

data class ProgramMeal(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("variantname")
    private val variantName: String?,
    @field:SerializedName("isoutofstock")
    val isOutOfStock: Boolean?,
    @field:SerializedName("is_required")
    val isRequired: Boolean?,
    @field:SerializedName("price")
    val price: Int?,
    @field:SerializedName("max_per_ticket")
    val maxPerTicket: Int?,
    @field:SerializedName("document")
    val document: Document?,
    @field:SerializedName("programmerchandisevariants")
    private val programMerchandiseVariants: ArrayList<ProgramMerchandiseVariant>?
) : Parcelable {

    /**
     * Builds a meal with every field null. If it is parcelled, each flagged field writes a single
     * 0 and each string is written as null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null) {}

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Unlike the other numbers here, id is nullable, so it is framed with a flag too; an
            // id of 5 writes 1 then 5.
            id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(name)
            writeString(description)
            // writeString accepts null and readString returns it, so string fields need no
            // presence flag.
            writeString(variantName)
            isOutOfStock?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            isRequired?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            price?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            maxPerTicket?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // The Document writes its own bytes in place. Its parcel code must consume exactly
            // what it wrote, or every later read goes wrong.
            document?.let { writeInt(1);it.writeToParcel(dest, flags) } ?: writeInt(0)
            // For example, two variants write 1, then 2, then each variant's bytes. A null list
            // writes only 0.
            programMerchandiseVariants?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramMeal> {
        override fun createFromParcel(parcel: Parcel): ProgramMeal {
            // Reads the flag and then, only if the flag is set, the value. The reads must follow
            // the write order exactly.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val variantName = parcel.readString()
            val isOutOfStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val price = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxPerTicket = if (parcel.readInt() == 0) null else parcel.readInt()
            // The flag decides whether Document's creator runs at all, which keeps the parcel
            // aligned when there is no document.
            val document = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            val programMerchandiseVariants = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProgramMerchandiseVariant>(size)
                // Reads exactly as many variants as the size that was written, each through its
                // own creator.
                repeat(size) { list.add(ProgramMerchandiseVariant.CREATOR.createFromParcel(parcel)) }
                list
            }

            return ProgramMeal(
                id = id,
                name = name,
                description = description,
                variantName = variantName,
                isOutOfStock = isOutOfStock,
                isRequired = isRequired,
                price = price,
                maxPerTicket = maxPerTicket,
                document = document,
                programMerchandiseVariants = programMerchandiseVariants
            )
        }

        /**
         * Android uses this to allocate a typed array when unparcelling arrays of meals.
         */
        override fun newArray(size: Int): Array<ProgramMeal?> {
            return arrayOfNulls(size)
        }
    }
}
