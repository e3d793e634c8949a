package testing

import app.remote.ServerSettings
import org.junit.rules.ExternalResource
import stub.StubServer

/** The stand-in server for one test: started before it, the app's Retrofit pointed at it, stopped after. */
class StubServerRule : ExternalResource() {
    val server = StubServer()

    override fun before() {
        server.start(0)
        ServerSettings.baseUrl = server.baseUrl()
    }

    override fun after() = server.stop()
}
