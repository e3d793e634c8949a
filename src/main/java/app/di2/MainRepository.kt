package app.di2

import app.api.ApiService

/**
 * A Repository, where Data is accessed through the [ApiService].
 */
class MainRepository (val api: ApiService)
