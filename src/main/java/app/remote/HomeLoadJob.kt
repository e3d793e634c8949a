/*
 * Fetches login data for the stored app version and the device name and OS, then stores what came
 * back. The nested applicationFeatureGroups are flattened into FeatureGroup objects, each carrying
 * its own list of Feature objects, keeping only "mobile" types and active church entries. User,
 * church and greetings are saved when present, and the built feature groups then replace the
 * stored ones. A failed fetch is returned unchanged before anything is written.
 */
package app.remote

import app.data.dao.AppPreferences
import app.response.LoginDataResponse
import app.menu.ApiResult
import app.menu.CoroutineRunner
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup

class HomeLoadJob(private val source: UserViewModel) {
    suspend fun run(): ApiResult<LoginDataResponse> {
        val result = CoroutineRunner.instance.runSuspending {
            // The !! throws if AppPreferences.preferences is still null, and a missing app_version
            // is sent as an empty string.
            source.memberRepository.getLoginData(
                AppPreferences.preferences!!.getString("app_version", "") ?: "",
                AppPreferences.getDeviceName(),
                AppPreferences.getDeviceOs()
            )
        }
        val response = when (result) {
            is ApiResult.Success -> result
            is ApiResult.Error -> return result
        }
        val accessFeatures = response.data?.applicationFeatureGroups
        var featureGroups: List<FeatureGroup>? = null
        // Every active group-church entry gets its own newly built copy of the group's whole
        // feature list: one mobile group with two active group-church entries and one mobile
        // feature with three active church entries yields two FeatureGroup objects of three
        // Feature objects each. A null nested list adds nothing instead of failing.
        if (accessFeatures != null) {
            // Only mobile groups and active entries are turned into feature groups
            featureGroups = accessFeatures
                .filter { it.type == "mobile" }
                .flatMap { group ->
                    group.applicationFeatureGroupChurches
                        ?.filter { it.isActive }
                        ?.map { groupChurch ->
                            FeatureGroup(
                                groupChurch.id,
                                groupChurch.showOrder,
                                group.name,
                                groupChurch.showName,
                                groupChurch.appImage?.url,
                                groupChurch.appImage2?.url,
                                ArrayList(
                                    group.applicationFeatures
                                        ?.filter { it.type == "mobile" }
                                        ?.flatMap { feature ->
                                            feature.applicationFeatureChurches
                                                ?.filter { it.isActive }
                                                ?.map { church ->
                                                    Feature(
                                                        church.id,
                                                        feature.showOrder,
                                                        feature.name,
                                                        church.showName,
                                                        church.description ?: "",
                                                        church.appImage?.url ?: "",
                                                        church.appBanner?.url ?: "",
                                                        church.url ?: "",
                                                        0,
                                                        church.isVerifPhone
                                                    )
                                                }
                                                ?: ArrayList()
                                        }
                                        ?: ArrayList()
                                )
                            )
                        }
                        ?: ArrayList()
                }
        }
        // These writes run one by one outside the transaction below, so if one throws, the stored
        // features are not replaced; a null user, church or greetings leaves the stored value as
        // it was.
        response.data?.user?.let { user -> source.userSource.saveUser(user) }
        response.data?.church?.let { church -> source.db.getChurchDao().saveChurch(church) }
        response.data?.greetings?.let { greet -> source.prefs.setGreetings(greet) }
        // A null list keeps the stored features, while an empty one clears them. Otherwise the set
        // is replaced, not merged, in one transaction: two loads at once (Settings' onResume starts
        // two) would otherwise clear, clear, insert, insert and the second insert abort.
        if (featureGroups != null) {
            // The Runnable captures this val because the var featureGroups can't be smart cast to
            // non-null inside the lambda.
            val groups: List<FeatureGroup> = featureGroups
            source.db.runInTransaction(Runnable {
                source.db.getFeatureDao().clear()
                source.db.getFeatureDao().insertAll(groups)
            })
        }

        // The Success wraps response.data itself, which may be null, and not the converted feature
        // groups.
        return ApiResult.Success(response.data)
    }
}
