package app.text

/**
 * Java-style static text checks the decompiled callers name (kotlin.text's StringsKt under a
 * shrunk name): each member is the kotlin.text function of the same name.
 */
object StringUtils2 {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
