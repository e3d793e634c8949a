package app.smallgroup2

import app.api.ApiService
import app.coroutines.CoroutineBuilders
import app.features.FeatureFinder

class FeatureRepository(
    val api: ApiService,
    val featureSource: FeatureFinder
) {

    /**
     * Evaluated anew on every read. A null display name becomes an empty string.
     */
    val smallGroupName
        get() = CoroutineBuilders.runBlockingLoop {
            val feature = featureSource.findFeature("community", "smallgroup")
            feature.displayName.orEmpty()
        }

    /** Title of the small group screens: the feature's display name. */
    fun getToolbarTitle(): String = smallGroupName

    /** The group screens' toolbar title. */
    fun fetchSmallGroupName(): String = smallGroupName
}
