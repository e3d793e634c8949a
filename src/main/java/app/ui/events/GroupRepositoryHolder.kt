package app.ui.events

import app.remote.UserViewModel

/** What holds the user repository whose profile a refresh fetches again. */
interface GroupRepositoryHolder {
    val profileRepo: UserViewModel
}
