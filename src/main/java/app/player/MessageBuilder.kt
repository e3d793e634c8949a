package app.player

/** Ends a toString: appends the last value and the closing text, and returns the whole. */
object MessageBuilder {
    @JvmStatic
    fun appendToString(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
