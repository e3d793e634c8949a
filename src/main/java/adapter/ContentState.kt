package adapter

/** The state a content list starts in. */
enum class ContentState {
    LOADING
}
