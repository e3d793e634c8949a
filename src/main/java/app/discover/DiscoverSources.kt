package app.discover

import app.api.ApiService
import app.features.FeatureFinder

/**
 * Internal fields, so code in this module reads the services directly.
 */
class DiscoverSources(internal val settings: ApiService, internal val featureService: FeatureFinder)
