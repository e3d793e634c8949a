package app.ticket

/** Whether this text is the same as [compareTo] (both null counts as the same). */
fun String?.isSame(compareTo: String?): Boolean = this == compareTo
