package app.coroutines2

import hb.i_2

object CoroutineStarter {

    /**
     * If building or resuming the continuation throws, completion receives the failure and the
     * caller sees it too.
     */
    @JvmStatic
    fun startCoroutine(function: Function2<*, *, *>, receiver: cb.a_2, completion: cb.a_2) {
        try {
            val continuation = Ra.a_2.b(Ra.a_2.a(receiver, completion, function))
            i_2.a(continuation, Result.success(Unit), null)
        } catch (e: Throwable) {
            // The completion gets the failure before it is rethrown
            completion.i(Result.failure(e))
            throw e
        }
    }
}
