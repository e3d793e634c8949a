package app.remote

import ob.A_2

class SyncChurchJob(
    private val session: RemoteApiService,
    private val first: A_2,
    private val second: A_2,
    private val callback: ob.u_2.c_2
) {
    /**
     * first, second and callback reach updateUserNameAndId in constructor order.
     */
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        session.local.updateUserNameAndId(first, second, callback)
    }
}
