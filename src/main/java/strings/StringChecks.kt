package strings

/** True for null, empty or whitespace-only text. */
fun String?.isNullOrEmptyOrBlank(): Boolean = this == null || this.isBlank()
