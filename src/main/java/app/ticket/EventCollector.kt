package app.ticket

import kotlinx.coroutines.CoroutineScope

// Coroutine body that waits for the collector's event store to sync.
internal fun EventCollector.syncBlock(): suspend CoroutineScope.() -> Unit = {
    eventStore.sync()
}

/** Holds the store whose pending events syncBlock waits for. */
class EventCollector(val eventStore: Store) {
    /** A store that sends its pending events on sync. */
    interface Store {
        suspend fun sync()
    }
}
