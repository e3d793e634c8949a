package app.ministry

/** The ministry repository under the name the cancel-request screen's view model imports. */
typealias MinistryRepository = VolunteerRepo
