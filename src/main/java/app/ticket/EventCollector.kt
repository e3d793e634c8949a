package app.ticket

import kotlinx.coroutines.CoroutineScope

// Coroutine body that waits for the collector's event store to sync.
internal fun EventCollector.syncBlock(): suspend CoroutineScope.() -> Unit = {
    eventStore.sync()
}
