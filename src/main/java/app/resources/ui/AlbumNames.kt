package app.resources.ui

import app.response.ResourceAlbumListResponse
import app.response.ResourceAlbumResponse
import id_.norrilor.android.data.model.ResourceCatalog
import id_.norrilor.android.data.model.ResourceCatalogArtist

/** The album's audio ids, as the album screen hands its queue to the player (ids as strings). */
val ResourceAlbumResponse.data: List<String>? get() = catalog?.audios?.mapNotNull { it.id?.toString() }

/** The albums shown; the album screen shows the last one. */
val ResourceAlbumListResponse.data: ArrayList<ResourceCatalog>? get() = catalogs

val ResourceCatalog.title: String? get() = name

val ResourceCatalog.trackCount: Int? get() = audiosCount

/** The album's genre name, shown above its artists. */
val ResourceCatalog.category: String? get() = genre?.name

/** The album's artists (the related list). */
val ResourceCatalog.relatedData: ArrayList<ResourceCatalogArtist>? get() = catalogArtists

/** The album itself, whose description the expandable text shows. */
val ResourceCatalog.moreData: ResourceCatalog get() = this
