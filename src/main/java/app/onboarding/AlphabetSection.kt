package app.onboarding

import id_.norrilor.android.data.model.UserFamilyChildOnsite

/** A child row of the participant selection, as the participants observer (kind 2) receives the list. */
typealias AlphabetSection = UserFamilyChildOnsite
