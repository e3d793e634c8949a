package app.family

/** The member search screen's view model under the name its add listener types it by. */
typealias FamilyUserAddViewModel = UsersViewModel
