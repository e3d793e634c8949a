package app.util3

import androidx.paging.PagedList

/**
 * The paging setup the paged lists share: pages of ten, no placeholders for items not loaded yet.
 */
fun buildConfig(builder: PagedList.Config.Builder): PagedList.Config =
    builder.setPageSize(10).setEnablePlaceholders(false).build()
