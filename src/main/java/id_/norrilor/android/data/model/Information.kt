/*
 * Holds one information item that Gson fills from the JSON keys named in @SerializedName, and that
 * the home list shows as a card through ContentTypeItem. It also travels through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two must change together. Strings and dates are written
 * directly. The nullable Boolean and the nested objects each get a 0/1 presence int first. equals
 * and hashCode cover all twelve fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.home.HomeContentType as ContentType
import app.home.ContentTypeItem
import app.model.Document
import com.google.gson.annotations.SerializedName
import java.util.Date

class Information(
    @SerializedName("id")
    val referenceId: Int,

    @SerializedName("name")
    var name: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("poststart_at")
    var postAt: Date?,

    @SerializedName("created_at")
    var createdAt: Date?,

    @SerializedName("ishighlight")
    var isHighlight: Boolean?,

    @SerializedName("informationtype")
    var informationType: InformationType?,

    @SerializedName("informationcategory")
    var informationCategory: InformationCategory?,

    @SerializedName("document")
    var document: Document?,

    @SerializedName("category")
    val category: String = "news",

    ) : ContentTypeItem(), Parcelable {

    /**
     * The no-arg form gives referenceId -1, every nullable field null, and category its default
     * "news".
     */
    constructor() : this(-1, null, null, null, null, null, null, null, null, null, null)

    /**
     * Every Information reports CARD, so the home list always renders it as a card.
     */
    override val type: ContentType
        get() = ContentType.CARD

    /**
     * The position is the server id, so an instance from the no-arg constructor reports -1.
     */
    override val position: Int
        get() = referenceId

    /**
     * Compares field by field, with dates using Date equality. Two items with the same referenceId
     * but different text are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Information) return false

        if (referenceId != other.referenceId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (url != other.url) return false
        if (postAt != other.postAt) return false
        if (createdAt != other.createdAt) return false
        if (isHighlight != other.isHighlight) return false
        if (informationType != other.informationType) return false
        if (informationCategory != other.informationCategory) return false
        if (document != other.document) return false
        return category == other.category
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike. A null field adds 0. For
     * example, referenceId 5 with a null name gives 31*5+0 = 155 after the second step.
     */
    override fun hashCode(): Int {
        var result = referenceId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (postAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (isHighlight?.hashCode() ?: 0)
        result = 31 * result + (informationType?.hashCode() ?: 0)
        result = 31 * result + (informationCategory?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "Information(referenceId=$referenceId, name=$name, description=$description," +
                " status=$status, url=$url, postAt=$postAt, createdAt=$createdAt, isHighlight=$isHighlight," +
                " informationType=$informationType, informationCategory=$informationCategory, document=" +
                "$document, category=$category)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(referenceId)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(status)
        dest.writeString(url)
        // writeSerializable accepts null, so no presence flag is needed here. createFromParcel
        // reads the value back with readSerializable and casts it to Date?.
        dest.writeSerializable(postAt)
        dest.writeSerializable(createdAt)
        // null writes [0], true writes [1,1] and false writes [1,0]. The reader only consumes the
        // second int when the first is not 0.
        if (isHighlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHighlight!!) 1 else 0)
        }

        if (informationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag, the nested object appends its own fields in its own format.
            // InformationType.CREATOR must consume exactly those fields.
            informationType!!.writeToParcel(dest, flags)
        }

        if (informationCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            informationCategory!!.writeToParcel(dest, flags)
        }

        if (document == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            document!!.writeToParcel(dest, flags)
        }

        // category goes last and is read last.
        dest.writeString(category)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Information> {
            // Each read must match the order in writeToParcel. One read out of place shifts every
            // later value and can make the casts or creators fail.
            override fun createFromParcel(source: Parcel): Information {
                val referenceId = source.readInt()
                val name = source.readString()
                val description = source.readString()
                val status = source.readString()
                val url = source.readString()

                val postAt = source.readSerializable() as Date?
                val createdAt = source.readSerializable() as Date?

                val highlightNull = source.readInt() == 0
                val highlight = if (highlightNull) null else source.readInt() != 0
                val informationType = if (source.readInt() == 0) null
                else InformationType.CREATOR.createFromParcel(source)
                val informationCategory = if (source.readInt() == 0) null
                else InformationCategory.CREATOR.createFromParcel(source)
                // This tests the flag for non-zero rather than zero, but the meaning is the same:
                // 0 means absent.
                val document = if (source.readInt() != 0)
                    Document.CREATOR.createFromParcel(source) else null
                // category is non-null, so writeToParcel always writes a string here. The !! below
                // throws only if the parcel holds null at this position.
                val category = source.readString()

                return Information(
                    referenceId = referenceId,
                    name = name,
                    description = description,
                    status = status,
                    url = url,
                    postAt = postAt,
                    createdAt = createdAt,
                    isHighlight = highlight,
                    informationType = informationType,
                    informationCategory = informationCategory,
                    document = document,
                    category = category!!,
                )
            }

            // Returns an all-null array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<Information?> {
                return arrayOfNulls(size)
            }

        }
    }
}
