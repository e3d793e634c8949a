package app.program

import com.google.gson.annotations.SerializedName

/** The meals and merchandise picked for a registration, and the payload sent for them. */
class AdditionalData {

    /** One picked item as it is sent: the item and how many. */
    data class AdditionalItem(
        @SerializedName("item_id") val itemId: Int? = null,
        @SerializedName("quantity") val quantity: Int? = null
    )

    /** One picked item as the screens hold it; duplicates are merged by adding to [quantity]. */
    data class AdditionalRawItem(
        @SerializedName("item_id") val itemId: Int? = null,
        @SerializedName("quantity") var quantity: Int? = null
    )

    /** All that was picked: meals and merchandise. */
    data class AdditionalSelection(
        @SerializedName("meals") val meals: List<AdditionalRawItem>? = null,
        @SerializedName("merchandises") val merchandises: List<AdditionalRawItem>? = null
    )
}
