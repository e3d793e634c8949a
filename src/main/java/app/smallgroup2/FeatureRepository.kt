package app.smallgroup2

import app.api.ApiService
import app.coroutines.CoroutineBuilders
import app.features.FeatureFinder
import app.menu.CoroutineRunner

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

    /** One group's detail, for the member the user is in it. */
    suspend fun fetchSmallGroupDetail(groupId: Int?, memberId: Int?) = submitRange(groupId, memberId)

    /** The signed-in user's profile (roles in the groups). */
    suspend fun roles() = CoroutineRunner.instance.runSuspending { api.getUserProfile() }
}
