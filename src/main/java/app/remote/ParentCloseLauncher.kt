package app.remote

class ParentCloseLauncher(private val service: RemoteApiService) {
    /**
     * Unlike the other launchers, this calls the service directly, without CoroutineRunner.
     */
    suspend fun run(): Any? = service.getUserProfileByType(null)
}
