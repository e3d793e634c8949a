package app.remote

/**
 * Where the app's Retrofit points. The start and the tests set [baseUrl] to the stand-in server
 * (stubs/server) before the app component is built; the system property "app.baseUrl" does the same.
 */
object ServerSettings {
    const val DEFAULT_BASE_URL = "https://app.example/api/"

    @JvmStatic
    var baseUrl: String = System.getProperty("app.baseUrl") ?: DEFAULT_BASE_URL
}
