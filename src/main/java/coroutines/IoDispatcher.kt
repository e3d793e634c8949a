package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher the volunteer screens' loads run on. */
object IoDispatcher {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
