package app.ministry4

import android.content.Context
import app.fragments.audio.FavouritesViewModel
import app.menu.AlertHelper
import id_.norrilor.android.data.model.ResourceAudio

/** The favourite audios loaded so far (the play-all button plays them in this order). */
val FavouritesViewModel.audiosData: ArrayList<ResourceAudio>? get() = audios2

/** The one-button alert under the name the participants sheet calls it by. */
fun AlertHelper.show(context: Context, title: String, message: String) = showAlert(context, title, message)

/** The tag chips of the small-group filter sheet: the adapter's items, refilled in place. */
val app.groupfilter.FilterChipAdapterTwo.tags: ArrayList<id_.norrilor.android.data.model.SmallGroupFilterData> get() = items

/** Redraws every chip after the list was refilled. */
fun app.groupfilter.FilterChipAdapterTwo.refresh() = notifyDataSetChanged()
