package prayer

import id_.norrilor.android.data.model.PrayerPraise

/** The entry's id, as the list's diff callback reads it. */
fun PrayerPraise.getId(): Int? = id

/** The files screen's folders (NewFile groups) and loose files, under the getter names its observer uses. */
fun app.response.NewMinistryFilesResponse.getDocumentGroups() = documents
fun app.response.NewMinistryFilesResponse.getDocuments() = document
