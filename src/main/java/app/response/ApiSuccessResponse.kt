/*
 * Wraps the decoded body of a successful API call as an ApiResponse.
 */
package app.response

data class ApiSuccessResponse<T>(
    val body: T
) : ApiResponse<T>()
