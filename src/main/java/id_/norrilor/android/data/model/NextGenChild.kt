/*
 * Holds one child record that Gson reads from JSON using the keys in the SerializedName
 * annotations, and lets it travel through an Android Parcel. writeToParcel writes the scalar
 * fields in declaration order. It then hands the nested user, grade and age objects to their own
 * writers, each behind a presence flag. CREATOR reads everything back in exactly that sequence, so
 * any field added, removed or reordered must change both sides together, or every later read lands
 * on the wrong bytes.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.SmallGroupUser

data class NextGenChild constructor(
    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("birthday")
    private val birthday: String?,

    @field:SerializedName("gender")
    val gender: String?,

    @field:SerializedName("qrcode")
    private val qrcode: String?,

    @field:SerializedName("qrcodecard")
    private val qrcodeCard: String?,

    @field:SerializedName("captionMessage")
    val captionMessage: String?,

    @field:SerializedName("clickAction")
    val clickAction: String?,

    @field:SerializedName("user")
    val user: SmallGroupUser?,

    @field:SerializedName("churchagegrade")
    val churchAgeGrade: ChurchAgeGrade?,

    @field:SerializedName("churchage")
    val churchAge: ChurchAge?
) : Parcelable {

    /**
     * Builds an instance with all eleven fields null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextGenChild> = object : Parcelable.Creator<NextGenChild> {
            override fun createFromParcel(source: Parcel): NextGenChild = NextGenChild(
                id = if (source.readInt() == 0) null else source.readInt(),
                name = source.readString(),
                birthday = source.readString(),
                gender = source.readString(),
                qrcode = source.readString(),
                qrcodeCard = source.readString(),
                captionMessage = source.readString(),
                clickAction = source.readString(),
                user = (if (source.readInt() == 0) null else SmallGroupUser.CREATOR.createFromParcel(
                    source
                )),
                churchAgeGrade = (if (source.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(
                    source
                )),
                churchAge = (if (source.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(
                    source
                ))
            )

            override fun newArray(size: Int): Array<NextGenChild?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0) else writeInt(1).run { writeInt(id) }
        writeString(name)
        writeString(birthday)
        writeString(gender)
        writeString(qrcode)
        writeString(qrcodeCard)
        writeString(captionMessage)
        writeString(clickAction)
        if (user == null) writeInt(0) else writeInt(1).run { user!!.writeToParcel(dest, flags) }
        if (churchAgeGrade == null) writeInt(0) else writeInt(1).run { churchAgeGrade.writeToParcel(dest, flags) }
        if (churchAge == null) writeInt(0) else writeInt(1).run { churchAge.writeToParcel(dest, flags) }
    }
}
