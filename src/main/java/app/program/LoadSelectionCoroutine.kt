/*
 * Clears the children result, then fetches the course's entries through a range fetch (third
 * argument 1 when opened from a QR scan, else 0) and publishes the outcome as a resource.
 */
package app.program

import app.events.ui.RangeFetchCoroutine
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun ChildSelectViewModel.loadSelectionCoroutine() {
    mutableChildrenResult.value = null

    val childrenResult = CoroutineRunner.runSuspending(
        RangeFetchCoroutine(
            eventRepository,
            course?.id,
            0,
            if (fromScanQr == true) 1 else 0,
            null
        )
    )

    mutableChildrenResult.value =
        childrenResult.toResource()
}
