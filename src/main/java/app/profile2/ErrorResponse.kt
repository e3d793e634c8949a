package app.profile2

/** The body of a request that failed (the course files' delete result); its fields are not read. */
class ErrorResponse
