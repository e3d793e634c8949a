package app.remote

class ParentCloseLauncher(private val service: RemoteApiService) {
    /**
     * Unlike the other launchers, this calls the API directly, without CoroutineRunner.
     */
    suspend fun run() = service.local.getUserProfileByType(null)
}
