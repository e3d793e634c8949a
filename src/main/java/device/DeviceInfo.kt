package device

import android.content.Context
import app.onboarding.StartingUpActivityRef

/**
 * The device's codename and model, as the start screen looks them up off the main thread.
 */
class DeviceInfo(val codename: String?, val model: String?) {

    class DeviceInfoBuilder(val context: Context) {
        var codename: String? = null
        var model: String? = null

        /**
         * Builds the device info from the values set on the builder; the callback only holds the
         * start screen.
         */
        inner class LookupTask(val callback: StartingUpActivityRef) : Runnable {
            var result: DeviceInfo? = null

            override fun run() {
                result = DeviceInfo(codename, model)
            }
        }
    }
}
