/*
 * Prefixes a string with a bullet character and a space, as a function.
 */
package app.ministry5

class BulletFormatter : (String) -> String {

    override fun invoke(it: String): String {
        return "\u2022 $it"
    }
}
