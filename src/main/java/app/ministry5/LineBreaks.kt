package app.ministry5

/**
 * The text with each line break made a Markdown hard break (two spaces before the newline), so
 * Markwon keeps the lines apart; null gives an empty string.
 */
internal fun String?.formatLineBreak(): String = this?.replace("\n", "  \n") ?: ""
