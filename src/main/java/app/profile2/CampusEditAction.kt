package app.profile2

/** The preferred-service card's edit action, under the name the profile observer builds it by. */
typealias CampusEditAction = OpenCandidateSheetAction
