package app.checkin.ui

/**
 * What the course history screen shows next: the loading dots, the error, the empty page, or the
 * loaded classes.
 */
enum class CheckinEvent { SHOW_LOADING, SHOW_ERROR, SHOW_EMPTY, SHOW_CONTENT }
