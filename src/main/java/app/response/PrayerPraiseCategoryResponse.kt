/*
 * Gson target for prayer categories. Its fields are var, so callers may change the PIN flags or
 * swap the category list after parsing.
 */
package app.response

import id_.norrilor.android.data.model.PrayerCategory
import com.google.gson.annotations.SerializedName

data class PrayerPraiseCategoryResponse(@SerializedName("iscreatepin") var isCreatePin : Boolean?,
                                        @SerializedName("isrequirepin") var isRequirePin : Boolean?,
                                        @SerializedName("prayercategories") var prayerCategories : ArrayList<PrayerCategory>)
