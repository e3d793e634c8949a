package app.checkin.ui

/**
 * One state of the course history screen, as its state handler (app.home.UiStateHandler) reads it.
 */
class CheckinUiState(val event: CheckinEvent)
