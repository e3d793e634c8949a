package app.util3

import paging.PagingConfig

// A negative page size falls back to 20
@Suppress("FunctionName")
fun ClientConfig(clientConfigBuilder: PagingConfig.ClientConfig.Builder): PagingConfig.ClientConfig {
    // The caller's builder is changed in place; a size of 0 passes through unchanged.
    if (clientConfigBuilder.pageSize < 0) {
        clientConfigBuilder.pageSize = 0x14
    }

    return PagingConfig.ClientConfig(clientConfigBuilder.pageSize, 0x3c)
}
