/*
 * Carries a reply that Gson fills by the serialized keys. It has two nullable pin flags with null
 * defaults and a list of content categories. The list has no default, so Kotlin callers must
 * always pass one.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ContentCategory

data class ContentCategoryResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "informationcategories")
    val informationCategories: ArrayList<ContentCategory>
) {
    override fun toString(): String {
        return "ContentCategoryResponse(isCreatePin=$createPin, isRequirePin=$requirePin, categories=$informationCategories)"
    }
}
