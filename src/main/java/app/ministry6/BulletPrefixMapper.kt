/*
 * Prepends a bullet and a space to any string it is applied to.
 */
package app.ministry6

class BulletPrefixMapper : (String) -> String {
    override fun invoke(value: String): String {
        return "• ".plus(value)
    }
}
