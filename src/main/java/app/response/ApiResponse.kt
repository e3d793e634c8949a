/*
 * Sealed base for API results, so a when over its subclasses can be exhaustive.
 */
package app.response

sealed class ApiResponse<T>
