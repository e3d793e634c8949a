package app.checkin.ui

import app.api.ApiService

/**
 * Carries the ApiService that both suspend helpers above call into.
 */
class RepositoryHolder(val repository: ApiService)
