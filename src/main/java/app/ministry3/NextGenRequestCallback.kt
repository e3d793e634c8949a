package app.ministry3

/** A pending request's card on the NextGen screen (kind 1): opens the join list of its NextGen. */
typealias NextGenRequestCallback = ShowJoinNextGenCallback
