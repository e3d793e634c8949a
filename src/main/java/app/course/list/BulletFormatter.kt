/*
 * Prefixes the given text with a bullet character and a space.
 */
package app.course.list

class BulletFormatter : (String) -> String {
    override fun invoke(text: String): String {
        return "• $text"
    }
}
