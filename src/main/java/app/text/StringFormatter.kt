package app.text

/** String concatenation as the compiler's stringPlus does it: a null value is written "null". */
object StringFormatter {
    @JvmStatic
    fun format(prefix: String?, value: Any?): String = prefix + value
}
