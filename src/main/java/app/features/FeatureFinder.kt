package app.features

import id_.norrilor.android.data.model.Feature
import app.data.dao.FeatureGroupDao

class FeatureFinder(val repository: FeatureGroupDao) {
    suspend fun findFeature(groupId: String?, title: String?): Feature {
        val group = repository.findGroup(groupId)
        group?.features?.find { it.title == title }?.let {
            return it
        }
        // With no group, no match or a null feature list, a placeholder filled with -1, empty strings and
        // false is returned instead of null.
        return Feature(
            -1,
            -1,
            "", "", "", "", "", "", -1, false
        )
    }
}
