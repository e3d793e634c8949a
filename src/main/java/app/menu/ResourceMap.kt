package app.menu

// Extension function to map from ApiResult to Resource2
fun <T> ApiResult<T>.toResource(): Resource2<T> = when (this) {
    is ApiResult.Success -> Resource2.Success(this.data, this.message)
    is ApiResult.Error -> Resource2.Error(this.throwable)
}

/** The same mapping in call form, toResource(result). */
@JvmName("toResourceOf")
fun <T> toResource(value: ApiResult<T>): Resource2<T> = value.toResource()

/** Runs block with the data when this is a Success; returns this for chaining. */
inline fun <T> Resource2<T>.onSuccess(block: (T?) -> Unit): Resource2<T> {
    if (this is Resource2.Success) block(data)
    return this
}

/** Runs block with the failure's message when this is an Error; returns this for chaining. */
inline fun <T> Resource2<T>.onError(block: (String?) -> Unit): Resource2<T> {
    if (this is Resource2.Error) block(throwable.message)
    return this
}

/** A raw response read as a resource, through the same rules as [ApiResult.fromResponse]. */
@JvmName("responseToResource")
fun <T> retrofit2.Response<out app.api.ApiResponse<out T>?>.toResource(): Resource2<T> = ApiResult.fromResponse(this).toResource()
