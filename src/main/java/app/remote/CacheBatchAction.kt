package app.remote

import ob.A_2
import ob.u_2

class CacheBatchAction(
    private val pager: RemoteApiService,
    private val first: A_2,
    private val second: A_2,
    private val third: A_2,
    private val fourth: A_2,
    private val fifth: A_2,
    private val sixth: A_2,
    private val options: u_2.c_2
) {
    /**
     * createUserFamilyChild receives first through sixth, then options, in exactly this order.
     */
    suspend fun execute() = pager.local.createUserFamilyChild(first, second, third, fourth, fifth, sixth, options)
}
