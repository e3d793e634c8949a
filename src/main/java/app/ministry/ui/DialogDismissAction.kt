package app.ministry.ui

/** The prayer/praise screen's close action (kind 0: RESULT_OK and finish) under the name its submit observer uses. */
typealias DialogDismissAction = PraiseScreenAction
