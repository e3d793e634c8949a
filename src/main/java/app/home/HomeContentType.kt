package app.home

/**
 * Kinds of home content rows and content filter types. DEVOTION is first: HomeAdapter maps every
 * other row type to DEVOTION's ordinal and registers its one view-holder factory under 0. The
 * callers' other spellings name the same kinds: a news card (CARD) is a newsfeed row, and the
 * filter's Newsfeed and Devotion are NEWSFEEDS and DEVOTION.
 */
enum class HomeContentType {
    DEVOTION, LOADING, EVENT, NEWSFEEDS, COURSE, Media;

    companion object {
        @JvmField val CARD = NEWSFEEDS
        @JvmField val Newsfeed = NEWSFEEDS
        @JvmField val Devotion = DEVOTION
    }
}
