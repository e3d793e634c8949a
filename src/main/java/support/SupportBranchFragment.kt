package support

/** The support requests list under the name the shared paging observer casts it to. */
typealias SupportBranchFragment = SupportMyRequestsFragment
