package app.resources3

import id_.norrilor.android.data.model.ResourceAudio

/** One loaded page of an album's tracks, as the track list takes it. */
data class ItemAudio(val data: List<ResourceAudio>)
