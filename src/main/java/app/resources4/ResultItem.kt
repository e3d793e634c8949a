package app.resources4

/** One found entry of the resources search, as the search result handler builds it from the response. */
object ResultItem {
    data class Entry(
        val id: Int?,
        val imageUrl: String?,
        val title: String?,
        val subtitle: String?,
        val kind: Kind
    )

    enum class Kind { ARTIST, AUDIO, PODCAST, CATALOG }
}
