package app.program

/**
 * The summary the merchandise step opens: the registration's payment screen, which lists the
 * chosen merchandise with the course (the keys of FragmentArguments are the ones it reads).
 */
typealias SummaryFragment = app.ticket.RegistrationType
