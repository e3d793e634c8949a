package checkin

/**
 * How ScreenNavigator.replaceScreen puts a screen in: ADD hides the current screen and adds the
 * new one over it, REPLACE replaces it.
 */
enum class Decision {
    ADD,
    REPLACE
}
