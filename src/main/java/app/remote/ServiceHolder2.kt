package app.remote

import app.api.ApiService

/** Holds the data service used by the suspend wrappers */
class ServiceHolder2(val dataService: ApiService) {
}
