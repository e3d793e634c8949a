package app.applicants

import app.smallgroup2.GroupInfoFragment

/** The applicant's contact sheet (phone, message, e-mail labels), kept by the profile screen. */
typealias ProfileState = GroupInfoFragment

/** Creates the contact sheet on first use. */
fun pathMultiWithState(): Lazy<ProfileState> = lazy { GroupInfoFragment() }
