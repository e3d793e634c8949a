package app.menu

// Extension function to map from ApiResult to Resource2
fun <T> ApiResult<T>.toResource(): Resource2<T> = when (this) {
    is ApiResult.Success -> Resource2.Success(this.data, this.message)
    is ApiResult.Error -> Resource2.Error(this.throwable)
}

/** The same mapping in call form, toResource(result). */
@JvmName("toResourceOf")
fun <T> toResource(value: ApiResult<T>): Resource2<T> = value.toResource()
