/*
 * Listener told when a Device is opened or closed.
 */
package callback

import model.Device

interface StateCallback {
    fun onOpened(device: Device)
    fun onClosed(device: Device)
}
