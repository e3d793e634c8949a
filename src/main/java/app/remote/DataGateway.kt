package app.remote

/**
 * Suspending data access operations.
 */
interface DataGateway {
    /**
     * Every operation returns Any?, so callers must check and cast results.
     */
    suspend fun queryById(id: String): Any?
    suspend fun queryByRange(token: String, test: String): Any?
    suspend fun queryBySort(sort: String): Any?
    suspend fun saveBatch(p1: String, p2: String, p3: String, p4: String, p5: String): Any?
    suspend fun execute(): Any?
}
