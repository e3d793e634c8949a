package app.remote

import app.api.ApiService
import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.Dispatchers

class RemoteTextSource(val store: ApiService) : AuthApi {

    /**
     * Builds a new MobileLoader for each login call and runs it through withContextSuspend on
     * Dispatchers.IO.
     */
    override suspend fun login(phone: String) =
        CoroutineBuilders.withContextSuspend(Dispatchers.IO) { MobileLoader(this@RemoteTextSource, phone)() }
}
