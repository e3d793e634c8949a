package app.login

/** The contact type under the name the Kotlin screens import. */
typealias ContactType = LoginMethods.ContactType
