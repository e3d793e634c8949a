/*
 * Holds a document fragment source and a mutable segment size, 262144 by default.
 */
package app.io

import app.source.DocumentFragment

class ReadBuffer(val source: DocumentFragment) {
    var segmentSize: Long = 262144L
}
