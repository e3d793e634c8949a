/*
 * Strips every leading and trailing '/' from a path, so "//a/b/" becomes "a/b".
 */
package app.storage

fun trimSlashes(path: String): String {
    return path.trim('/')
}
