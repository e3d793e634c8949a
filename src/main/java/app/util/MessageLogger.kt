package app.util

import platform.LogPlatform

/**
 * Sends every message to LogPlatform's default instance with the same fixed arguments.
 */
class MessageLogger : BaseFragment2.Logger {
    override fun log(message: String) {
        LogPlatform.logDefault(LogPlatform.instance, message, 0, 6)
    }
}
