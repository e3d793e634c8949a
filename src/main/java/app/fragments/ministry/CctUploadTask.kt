/*
 * Sends one gzipped JSON POST request to the backend held in target and turns the outcome into an
 * HttpResponse. The response carries a status code, a redirect URL for 301, 302 and 307, and
 * otherwise the server's requested wait before the next request. The same class also serves as a
 * swipe-to-refresh listener whose action is chosen by kind. target is cast to a different type for
 * each use: CctBackend in sendRequest, MinistryFragment for kind 0 and CoursePostFormFragment for
 * any other kind. An instance therefore works only for the calls that match its target.
 */
package app.fragments.ministry

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.programform2.CoursePostFormFragment
import app.programform2.FormGroupLoadCoroutine
import com.google.firebase.encoders.EncodingException
import app.coroutines.CoroutineBuilders
import id_.norrilor.android.feature.app.MainActivity
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonValueObjectEncoder
import logging.TransportLog
import transport.CctBackend
import transportmodel.LogResponse
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class CctUploadTask(
    val target: Any,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {

    /** Sends a gzipped JSON request to the backend held in [target] and reads its response. */
    @Throws(IOException::class)
    fun sendRequest(input: Any?): CctBackend.HttpResponse {
        // Both casts throw ClassCastException when input is not an HttpRequest or target is not a
        // CctBackend.
        val request = input as CctBackend.HttpRequest
        val backend = target as CctBackend
        val url = request.url
        val tag = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // openConnection only creates the connection object; the network connect happens when the
        // output stream is first requested inside the try below.
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the Location
        // branch at the end and is reported to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        // Because gzip is accepted, the response body may come back compressed; the reading code
        // checks Content-Encoding before decompressing.
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream first, which writes the gzip trailer,
            // and then the connection's output stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.dataEncoder
                    val body = request.body
                    // The writer itself is never closed, so the flush after encoding is what
                    // pushes its buffered text into the gzip stream before that stream closes.
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    // A config that is not a JsonEncoderConfig throws ClassCastException, which
                    // none of the catches below handle.
                    val config = encoder.config as JsonEncoderConfig
                    val valueEncoder = JsonValueObjectEncoder(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    valueEncoder.encodeValue(body)
                    valueEncoder.finish()
                    valueEncoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so their
            // catches must come before the IOException catch. They map connection failures to 500,
            // while any other IOException while writing maps to 400, like an encoding failure.
            // Each failure returns no URL and a wait of 0.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctBackend.HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctBackend.HttpResponse(400, null, 0L)
        }
        // Reading the status code waits for the server's response and can throw IOException, which
        // propagates to the caller.
        val responseCode = connection.responseCode
        val statusTag = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        TransportLog.debug(
            connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // Any code other than a redirect or 200 returns at once without reading a body, for
        // example 503 gives HttpResponse(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return CctBackend.HttpResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only nextRequestWaitMillis is taken from the parsed JSON response.
                    val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    // Returning inside both use blocks still closes the decoding stream and the
                    // connection's input stream.
                    return CctBackend.HttpResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        // Reached only for 301, 302 and 307; the Location header becomes the redirect URL, and the
        // wait is 0.
        val headerField = connection.getHeaderField("Location")
        return CctBackend.HttpResponse(responseCode, URL(headerField), 0L)
    }

    override fun onRefresh() {
        // kind 0 refreshes both the fragment's view model and its hosting MainActivity's view
        // model; any other kind launches FormGroupLoadCoroutine in the form view model's
        // viewModelScope.
        when (kind) {
            0 -> {
                val fragment = target as MinistryFragment
                fragment.viewModel.refresh()
                (fragment.activity as MainActivity).viewModel.refresh()
            }
            else -> {
                val viewModel = (target as CoursePostFormFragment).viewModel
                CoroutineBuilders.launch(viewModel.viewModelScope, null, FormGroupLoadCoroutine(viewModel, null), 3)
            }
        }
    }

}
