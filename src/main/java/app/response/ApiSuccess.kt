/*
 * Marks a success that carries no body as an ApiResponse of any T.
 */
package app.response

class ApiSuccess<T> : ApiResponse<T>()
