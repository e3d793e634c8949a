package paging

/**
 * The client settings app.util3.ClientConfig builds: a page size (the builder's, 20 when negative)
 * and a timeout in seconds.
 */
class PagingConfig {
    class ClientConfig(val pageSize: Int, val timeoutSeconds: Int) {
        class Builder {
            var pageSize: Int = 0
        }
    }
}
