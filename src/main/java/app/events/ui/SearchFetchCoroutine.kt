/*
 * Defers the program discount check, passing 1 as its third argument, until the returned suspend
 * block runs.
 */
package app.events.ui

fun searchFetch(
    repository: PageRepository,
    programId: Int?,
    courseId: String,
    token: String,
    title: String,
    category: String,
    capacity: String,
    type: String
): suspend () -> Any? =
    { repository.api.checkProgramDiscount(programId, courseId, 1, token, title, category, capacity, type) }
