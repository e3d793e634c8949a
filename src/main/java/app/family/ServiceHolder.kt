package app.family

import app.api.ApiService

/**
 * The family repository the component builds with the app's ApiService (binding id 26); the
 * family editor's view model and the inbox view model take it.
 */
class ServiceHolder(val api: ApiService)
