/*
 * Static entry points that forward each check or edit to the kotlin.text extension of the same
 * meaning; the four nullable checks answer true for null instead of failing.
 */
package app.text

/**
 * Java-style static calls onto kotlin.text, as the callers write them (StringUtils.isBlank(s)).
 */
object StringUtils {
    /**
     * isBlank and blank answer alike: true for null, "" or whitespace only, so "  " gives true.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun blank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)

    @JvmStatic
    fun endsWith(text: String, suffix: String): Boolean = text.endsWith(suffix)
}
