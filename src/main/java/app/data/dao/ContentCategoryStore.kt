/*
 * Captures the generic type ContentCategory as a TypeToken subclass, so Gson can use it.
 */
package app.data.dao

import com.google.gson.reflect.TypeToken
import id_.norrilor.android.data.model.ContentCategory

class ContentCategoryStore : TypeToken<ContentCategory>()
