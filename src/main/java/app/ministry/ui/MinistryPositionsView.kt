package app.ministry.ui

import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryPosition

/** A ministry's positions under the name the position step's observer reads. */
val Ministry.positions: ArrayList<MinistryPosition>? get() = ministryPositions

/** The prayer/praise categories under the name the form's categories observer reads. */
val app.response.PrayerPraiseCategoryResponse.categories: ArrayList<id_.norrilor.android.data.model.PrayerCategory> get() = prayerCategories
