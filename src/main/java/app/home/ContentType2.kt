package app.home

/**
 * Kinds of home content rows and content filter types. DEVOTION is first: HomeAdapter maps every
 * other row type to DEVOTION's ordinal and registers its one view-holder factory under 0.
 */
enum class ContentType2 {
    DEVOTION, LOADING, EVENT, NEWSFEEDS, COURSE, Media, Newsfeed, Devotion
}
