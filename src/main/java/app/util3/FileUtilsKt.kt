/*
 * Deletes a file or a whole directory tree, removing children before their parent.
 */
package app.util3

import java.io.File

fun File.deleteRecursively() {
    if (isDirectory) {
        listFiles()?.forEach { child -> child.deleteRecursively() }
    }

    delete()
}
