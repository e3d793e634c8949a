package support.ui

import id_.norrilor.android.data.model.AppImage
import id_.norrilor.android.data.model.ResourceAudioType

/** The favourites list's event: a favourite category row was tapped. */
const val SUPPORT_SELECTED = 1

// Getter-style reads of the favourite category rows, as the favourites adapter makes them.

fun ResourceAudioType.getAppImage(): AppImage? = appImage

fun ResourceAudioType.getName(): String? = name

fun ResourceAudioType.getShowName(): String? = showName

fun ResourceAudioType.getAudiosCount(): Int? = audiosCount

fun AppImage.getUrl(): String? = url
