package app.state

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A request body read from a content [uri] (a storage-access document may have no file path):
 * the bytes are streamed through [contentResolver] when the request is written.
 */
class UriRequestBody(
    private val mediaType: MediaType?,
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val length: Long
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        contentResolver.openInputStream(uri)?.source()?.use { sink.writeAll(it) }
    }
}
