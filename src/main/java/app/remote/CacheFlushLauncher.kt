package app.remote

import app.menu.CoroutineRunner

class CacheFlushLauncher(private val store: ServiceHolder2) {

    /**
     * Each call builds a new action from the same store holder.
     */
    suspend fun launch() =
        CoroutineRunner.instance.runSuspending { CacheFlushAction(store).execute() }
}
