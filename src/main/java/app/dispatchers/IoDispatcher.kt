package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the view models move their network and disk loads to. */
object IoDispatcher {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The same dispatcher under the name other callers read. */
    val io: CoroutineDispatcher get() = dispatcher
}
