/*
 * Prefixes the string with a bullet character and a space.
 */
package app.ticket

fun String.bulletFormatter(): String {
    return "\u2022 $this"
}
