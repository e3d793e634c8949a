package app.resources4

import id_.norrilor.android.data.model.ResourceArtist
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceCatalog
import id_.norrilor.android.data.model.ResourceCatalogArtist

// The search content rows read the resource models under these names.

/** The artist's picture. */
val ResourceArtist.image: String? get() = profilePicture

/** The album's cover. */
val ResourceCatalog.image: String? get() = albumImage

/** The album's name. */
val ResourceCatalog.title: String? get() = name

/** The album's artists. */
val ResourceCatalog.artists: ArrayList<ResourceCatalogArtist>? get() = catalogArtists

/** The audio's name. */
val ResourceAudio.title: String? get() = name
