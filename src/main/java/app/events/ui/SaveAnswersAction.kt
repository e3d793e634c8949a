package app.events.ui

/** The merchandise step's check of the chosen variants (the JSON of the choices), as its loader names it. */
typealias SaveAnswersAction = FilterLoadAction
