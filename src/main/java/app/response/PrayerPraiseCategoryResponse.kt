package app.response

import id_.norrilor.android.data.model.PrayerCategory
import w6.b_2

/**
 * prayerCategories is non-null with no default; the flags accept null.
 */
data class PrayerPraiseCategoryResponse(@b_2("iscreatepin") var isCreatePin : Boolean?,
                                        @b_2("isrequirepin") var isRequirePin : Boolean?,
                                        @b_2("prayercategories") var prayerCategories : ArrayList<PrayerCategory>)
