package app.ministry7

/**
 * The server's answer to a member's role submit; the profile screen only tells success from
 * failure, so no field is read.
 */
class CommonResponse
