package app.remote

import app.api.ApiService
import app.coroutines.CoroutineBuilders
import cb.O_2

class RemoteTextSource(val store: ApiService) : AuthApi {

    /**
     * Builds a new MobileLoader for each login call and runs it through withContextSuspend on
     * O_2.b.
     */
    override suspend fun login(phone: String) =
        CoroutineBuilders.withContextSuspend(O_2.b, MobileLoader(this, phone))
}
