package app.data.dao

import id_.norrilor.android.data.model.ContentCategory

class ContentCategoryStore : z6.a_2<ContentCategory>()
