package inbox

import app.api.ApiService
import app.data.dao.AppPreferences

/** The inbox repository the DI component builds: inbox calls go through [apiService]. */
class InboxViewModel3(val apiService: ApiService, val prefs: AppPreferences)

/** The inbox screens' name for [InboxViewModel3]. */
typealias InboxRepository = InboxViewModel3
