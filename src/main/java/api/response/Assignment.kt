package api.response

/** A ministry assignment under the name the assignment screen's add sheet reports it by. */
typealias Assignment = id_.norrilor.android.data.model.MinistryAssignment
