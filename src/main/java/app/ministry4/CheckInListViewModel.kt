package app.ministry4

/**
 * The replacement request form under the name the shared handlers cast it to (MultiKindHandler
 * kind 0 fills its transfer card, ResponseStateHandler kind 0 answers its submit).
 */
typealias CheckInListViewModel = AssignmentFormFragment
