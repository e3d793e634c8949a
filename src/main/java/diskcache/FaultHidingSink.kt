package diskcache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A sink that never throws IOExceptions, even if the underlying sink does. Instead, it drops all
 * bytes written after the first IOException is encountered.
 */
internal class FaultHidingSink(
    delegate: Sink,
    private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {

    /**
     * Once set, every method returns early, so onError runs at most once per sink.
     */
    private var failed: Boolean = false

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Dropped bytes are still consumed from source, as a normal write would.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
