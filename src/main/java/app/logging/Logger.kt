/*
 * Fans log calls out to a swappable array of sinks: callers log through broadcaster, which
 * forwards each call to every sink present in sinks at that moment.
 */
package app.logging

object Logger {
    val broadcaster: BroadcastLogSink = BroadcastLogSink()

    @Volatile
    public var sinks: Array<LogSink> = emptyArray()

    abstract class LogSink {
        abstract fun debug(message: String?, vararg args: Any?)
        abstract fun error(message: String?, vararg args: Any?)
    }

    // Forwards every call to all currently registered sinks.
    class BroadcastLogSink : LogSink() {
        override fun debug(format: String?, vararg args: Any?) {
            // Read once into a local, so a concurrent swap of the array does not affect a loop
            // already running.
            val snapshot = sinks
            for (sink in snapshot) {
                sink.debug(format, *args)
            }
        }

        override fun error(format: String?, vararg args: Any?) {
            val snapshot = sinks
            for (sink in snapshot) {
                sink.error(format, *args)
            }
        }
    }
}
