/*
 * An open, empty subclass of Kotlin's recursive path functions facade class.
 */
package paths

import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt

open class PathsCompat : PathsKt__PathRecursiveFunctionsKt()
