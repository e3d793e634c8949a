package app.text

/** The same kotlin.text check under the name LoadTokenBlock calls it by. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
